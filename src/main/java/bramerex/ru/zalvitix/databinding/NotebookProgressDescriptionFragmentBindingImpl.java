/*
 * Binds a NoteDescriptionItem onto a scrolling detail screen: the trainer's image, position and
 * full name go to a ProfileView2, and the date, start time, lesson name, description,
 * recommendation and tag go to text views, with the tag also colored and tinted. setItem stores
 * the item and raises dirty bit 0, and invalidateAll raises bit 1; either bit makes
 * executeBindings reread every item field and rewrite every view. The flag word is shared state
 * guarded by synchronizing on this instance, so a setter on one thread and a later binding pass
 * agree on what is pending.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class NotebookProgressDescriptionFragmentBindingImpl extends NotebookProgressDescriptionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view with no binding expression, the bottom-sheet rectangle, to slot 7 of the
     * bindings array; slots 0 to 6 are found through the tags the layout puts on bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bottom_sheet_rectangle, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public NotebookProgressDescriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the ones the private constructor casts; the array is
        // filled by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotebookProgressDescriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle. Each cast must match the view type at that slot in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (bramerex.ru.zalvitix.ui.ProfileView2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // The binding tags have served their purpose once the views are mapped and held in fields,
        // so they are cleared.
        this.rootScrollView.setTag(null);
        this.trainer.setTag(null);
        this.tvDateAndTime.setTag(null);
        this.tvLessonDescription.setTag(null);
        this.tvLessonName.setTag(null);
        this.tvLessonRecommendation.setTag(null);
        this.tvLessonTag.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // Raises bit 1 so the first pass writes every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any item bit; both bits lead to the same full
                // pass, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, item or invalidate-all, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; other ids return false so the caller can tell it was
        // ignored. A value of the wrong type throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an invalidate-all bit raised earlier.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching the item property of this binding hear of the change before the
        // scheduled rebind refreshes the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving during this pass raises a fresh
        // bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTrainerPosition = null;
        java.lang.String itemTrainerImage = null;
        java.lang.String itemDate = null;
        java.lang.String itemTrainerFullName = null;
        int itemColor = 0;
        int itemTint = 0;
        android.text.SpannableString itemLessonDescription = null;
        java.lang.String itemLessonName = null;
        android.text.SpannableString itemRecommendation = null;
        // Read once into a local so all fields come from the same item even if setItem runs
        // meanwhile.
        bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem item = mItem;
        java.lang.String itemLessonTag = null;
        java.lang.String itemLessonStartTime = null;

        // 0x3 covers both the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every text stays null and color and tint stay 0.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.lessonDescription
                    itemLessonDescription = item.getLessonDescription();
                    // read item.trainerImage
                    itemTrainerImage = item.getTrainerImage();
                    // read item.trainerPosition
                    itemTrainerPosition = item.getTrainerPosition();
                    // read item.lessonStartTime
                    itemLessonStartTime = item.getLessonStartTime();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.recommendation
                    itemRecommendation = item.getRecommendation();
                    // read item.trainerFullName
                    itemTrainerFullName = item.getTrainerFullName();
                    // read item.color
                    itemColor = item.getColor();
                    // read item.tint
                    itemTint = item.getTint();
                    // read item.lessonTag
                    itemLessonTag = item.getLessonTag();
                }


                // read item.date + " | "
                itemDate = (itemDate) + (" | ");


                // read (item.date + " | ") + (item.lessonStartTime)
                itemLessonStartTime = itemDate + itemLessonStartTime;
        }
        // Writes every view from the values read above. Date and start time are joined with a
        // vertical bar, so date D and start time T show as D | T; a null item gives null | null by
        // Java string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.trainer.setAvatar(itemTrainerImage);
            this.trainer.setSubtitle(itemTrainerPosition);
            this.trainer.setTitle(itemTrainerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAndTime, itemLessonStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonDescription, itemLessonDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonRecommendation, itemRecommendation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonTag, itemLessonTag);
            // Color 0 from a null item is fully transparent in ARGB.
            this.tvLessonTag.setTextColor(itemColor);
            // setBackgroundTintList exists only from API 21, so on older devices the tag keeps the
            // background from its layout.
            if(getBuildSdkInt() >= 21) {
                this.tvLessonTag.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
