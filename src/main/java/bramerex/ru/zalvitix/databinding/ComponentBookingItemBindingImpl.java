/*
 * Fills a booking row from a BookingItem. setItem stores the item, raises dirty bit 0x1 and
 * requests a rebind; executeBindings later copies the item's end time, lesson name, start time,
 * description and date into five text views. The constructor maps the layout's 14 views into an
 * array, passes slots 1 to 11 to the superclass, keeps the root and two text views itself, then
 * calls invalidateAll so the first pass writes every text. mDirtyFlags is the state shared between
 * the setters and the bind pass, and each access to it after construction runs under the instance
 * lock.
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

public class ComponentBookingItemBindingImpl extends ComponentBookingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0, 3, 4, 9, 12 and 13 are not listed
        // here and are located through view tags during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appointmentLessonImageView, 1);
        sViewsWithIds.put(R.id.colorLessonImageView, 2);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 5);
        sViewsWithIds.put(R.id.lessonType, 6);
        sViewsWithIds.put(R.id.payLessonImageView, 7);
        sViewsWithIds.put(R.id.placeTextView, 8);
        sViewsWithIds.put(R.id.teacherTextView, 10);
        sViewsWithIds.put(R.id.tvDuration, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentBookingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length, one slot for each view index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentBookingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 lies inside the 0x3 mask in executeBindings, so all
                // five texts are rewritten even if no item was ever set, in which case each
                // becomes null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.BookingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.BookingItem Item) {
        // The item is stored before the flag is raised, so the pass that clears the flag reads
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it now, so several setItem calls before the
        // next pass end in one pass that uses the last item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is watched, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a flag set while the pass runs
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndTime = null;
        java.lang.String itemLessonName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemDescription = null;
        java.lang.String itemDate = null;
        bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.BookingItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five values stay null, which clears the texts.
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.date
                    itemDate = item.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemDate);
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
