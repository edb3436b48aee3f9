/*
 * Implements the group-lesson item binding: it locates the views of component_lesson_group_item
 * and copies the GroupLessonItem's user name, last name, lesson name and description into four
 * text views reached only by index. setItem records the item, raises a dirty bit and asks for a
 * rebind. executeBindings later snapshots and clears the bits under the lock and writes the texts
 * when either the item bit or the invalidate-all bit is set. The constructor ends with
 * invalidateAll, so a first pass is scheduled even if setItem is never called.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class ComponentLessonGroupItemBindingImpl extends ComponentLessonGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the text views in slots 4 to 7 are not
        // listed, so mapBindings finds them through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approvedCard, 1);
        sViewsWithIds.put(R.id.colorLessonImageView, 2);
        sViewsWithIds.put(R.id.isApprovedCardText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentLessonGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: root plus three id views plus four bound text views, indexes 0 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentLessonGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the invalidate-all bit, which executeBindings
                // treats like a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this makes them 0x3;
            // executeBindings then sees 0x3 & 0x3 != 0 and writes all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setItem that races with this pass
            // re-marks the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String itemUserLastName = null;
        java.lang.String itemLessonName = null;
        java.lang.String itemDescription = null;
        bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null and each text view receives null.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.userLastName
                    itemUserLastName = item.getUserLastName();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
