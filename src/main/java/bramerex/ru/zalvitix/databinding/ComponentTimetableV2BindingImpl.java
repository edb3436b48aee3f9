/*
 * Binds one timetable lesson row. The constructor locates the row's fourteen views, and
 * executeBindings copies the start time, end time, lesson name, place and trainer name of the
 * bound SurgutTimeTableLessonItem into five text views. Callers pass the item through setItem or
 * setVariable, which set a dirty bit and request a rebind. The data binding runtime later calls
 * executeBindings, which reads and clears those bits under the object's lock. The image views, the
 * tags list and the frame container are exposed only as fields for other code to fill; nothing
 * here writes to them.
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

public class ComponentTimetableV2BindingImpl extends ComponentTimetableV2Binding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root layout, so these thirteen entries plus the root make up the 14 slots requested in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appointmentLessonImageView, 1);
        sViewsWithIds.put(R.id.colorLessonImageView, 2);
        sViewsWithIds.put(R.id.containerImg, 3);
        sViewsWithIds.put(R.id.endTimeTextView, 4);
        sViewsWithIds.put(R.id.lessonNameTextView, 5);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 6);
        sViewsWithIds.put(R.id.payLessonImageView, 7);
        sViewsWithIds.put(R.id.personImg, 8);
        sViewsWithIds.put(R.id.placeTextView, 9);
        sViewsWithIds.put(R.id.replaceImg, 10);
        sViewsWithIds.put(R.id.startTimeTextView, 11);
        sViewsWithIds.put(R.id.tagsRecyclerView, 12);
        sViewsWithIds.put(R.id.teacherTextView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentTimetableV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers above, so no later lookup by id is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentTimetableV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given to that id in the static block; reordering either
        // side would hand the wrong view to a field or throw ClassCastException. The 0 means the
        // binding watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, leaving the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // returns this object instead of building a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout; executeBindings treats it like a changed
                // item because it tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the text views still lag behind the item, including the all-ones
            // start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.item; any other id is ignored and reported as unknown. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem Item) {
        // Stores the item, sets bit 0x1, tells property observers about BR.item and then asks for
        // a rebind. Several calls made before the rebind runs only set the same bit again, so the
        // last item stored is the one shown.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the bits in one locked step. A setItem that runs during this pass
            // sets its bit again afterwards and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem item = mItem;
        bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData itemData = null;
        bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData itemDataTrainer = null;
        java.lang.String itemDataStartTime = null;
        java.lang.String itemDataEndTime = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataPlace = null;
        java.lang.String itemDataTrainerName = null;

        // Both bits lead to the same refresh. After invalidateAll the flags are 0x2 and after
        // setItem they are 0x1; 0x2 & 0x3 and 0x1 & 0x3 are each non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item, or a null data or trainer further down, leaves the later strings
                // null, and the text views below are then set to null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                if (itemData != null) {
                    // read item.data.startTime
                    itemDataStartTime = itemData.getStartTime();
                    // read item.data.endTime
                    itemDataEndTime = itemData.getEndTime();
                    // read item.data.name
                    itemDataName = itemData.getName();
                    // read item.data.place
                    itemDataPlace = itemData.getPlace();
                    // read item.data.trainer
                    itemDataTrainer = itemData.getTrainer();
                }
                if (itemDataTrainer != null) {
                    // read item.data.trainer.name
                    itemDataTrainerName = itemDataTrainer.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemDataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemDataPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemDataStartTime);
            // Only a missing trainer object gives an empty string; a trainer whose name is null
            // still passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemDataTrainer == null ? "" : itemDataTrainerName);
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
