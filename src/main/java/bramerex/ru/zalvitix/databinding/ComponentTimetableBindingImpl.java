/*
 * Fills one lesson row of the timetable from an OldTimeTableLessonItem. setItem records the item,
 * marks it dirty and schedules a rebind. executeBindings later copies the lesson data into the
 * text views and icon visibilities. Bits 0x1 (item changed) and 0x2 (invalidate all) gate the
 * work, and higher bits record which branch each conditional took. The dirty word is read and
 * cleared under the binding's lock, but the views are written outside it from local copies. A null
 * item or null data leaves every text null, hides both icons and blanks the teacher line.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData;
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData;
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

public class ComponentTimetableBindingImpl extends ComponentTimetableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views have no binding expression, so they are found by id. Slots 1 to 7
        // are the expression-bound views, which mapBindings locates through their layout tags;
        // this is why those tags are cleared below.
        sViewsWithIds.put(R.id.colorLessonImageView, 8);
        sViewsWithIds.put(R.id.lessonDescriptionPlaceLayout, 9);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ComponentTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root plus ten child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentTimetableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the base constructor's parameter order, not slot order, so
        // bindings[7] comes first. Each cast must match the view type found in that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ChangeFontTextView) bindings[2]
            , (LinearLayout) bindings[9]
            , (ChangeFontTextView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ChangeFontTextView) bindings[5]
            , (ChangeFontTextView) bindings[1]
            , (ChangeFontTextView) bindings[4]
            );
        // Clears the tags that marked these views for mapBindings once the mapping is done.
        this.appointmentLessonImageView.setTag(null);
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mboundView0 =  (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payLessonImageView.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so every expression is
            // re-evaluated.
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
        if (BR.item == variableId) {
            setItem((OldTimeTableLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OldTimeTableLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change. notifyPropertyChanged informs listeners of BR.item,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step. A setItem that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the rest of the pass works on a single item even if setItem replaces mItem
        // meanwhile.
        OldTimeTableLessonItem item = mItem;
        String itemDataPlace = null;
        String itemDataName = null;
        boolean itemDataAppointment = false;
        String itemDataStartTime = null;
        int itemDataPayViewGONEViewVISIBLE = 0;
        String itemDataTrainerNameEmptyStringItemDataTrainerName = null;
        int itemDataAppointmentViewVISIBLEViewGONE = 0;
        String itemDataEndTime = null;
        boolean itemDataTrainerNull = false;
        TrainerData itemDataTrainer = null;
        TimeTableLessonData itemData = null;
        String itemDataTrainerName1 = null;
        String itemDataStartTimeJavaLangString = null;
        boolean itemDataPay = false;

        // A bit under mask 0x3 means the item changed or a full refresh was requested. Otherwise
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }

                // With a null item, the data stays null and every value keeps its default: null
                // strings and false flags.
                if (itemData != null) {
                    // read item.data.place
                    itemDataPlace = itemData.getPlace();
                    // read item.data.name
                    itemDataName = itemData.getName();
                    // read item.data.appointment
                    itemDataAppointment = itemData.getAppointment();
                    // read item.data.startTime
                    itemDataStartTime = itemData.getStartTime();
                    // read item.data.pay
                    itemDataPay = itemData.getPay();
                    // read item.data.trainer
                    itemDataTrainer = itemData.getTrainer();
                    // read item.data.endTime
                    itemDataEndTime = itemData.getEndTime();
                }
            // Records the branch taken for appointment: 0x20 when true, 0x10 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataAppointment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the branch taken for pay: 0x80 when true, 0x40 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataPay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: appointment true and pay false make the appointment icon VISIBLE and
                // the pay icon GONE.
                itemDataAppointmentViewVISIBLEViewGONE = ((itemDataAppointment) ? (View.VISIBLE) : (View.GONE));
                itemDataStartTimeJavaLangString = itemDataStartTime;
                // The pay icon is shown when pay is true and hidden when it is false.
                itemDataPayViewGONEViewVISIBLE = itemDataPay ? View.VISIBLE : View.GONE;

                // This null check decides, through bits 0x8 and 0x4, whether the trainer name is
                // read at all.
                itemDataTrainerNull = (itemDataTrainer) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTrainerNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x4 is set in this pass only when the trainer is non-null. Example: a null trainer sets
        // 0x8 instead, this block is skipped, and the teacher line becomes the empty string.
        if ((dirtyFlags & 0x4L) != 0) {

                if (itemDataTrainer != null) {
                    // read item.data.trainer.name
                    itemDataTrainerName1 = itemDataTrainer.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // an empty teacher line when the lesson has no trainer
                itemDataTrainerNameEmptyStringItemDataTrainerName = ((itemDataTrainerNull) ? ("") : itemDataTrainerName1);
        }
        // All seven views are written together. TextViewBindingAdapter.setText compares the new
        // text with the current one and leaves the view alone when they match.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appointmentLessonImageView.setVisibility(itemDataAppointmentViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.endTimeTextView, itemDataEndTime);
            TextViewBindingAdapter.setText(this.lessonNameTextView, itemDataName);
            this.payLessonImageView.setVisibility(itemDataPayViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.placeTextView, itemDataPlace);
            TextViewBindingAdapter.setText(this.startTimeTextView, itemDataStartTimeJavaLangString);
            TextViewBindingAdapter.setText(this.teacherTextView, itemDataTrainerNameEmptyStringItemDataTrainerName);
        }
    }

    /**
     * No observable fields are registered, so changes inside the item object do not trigger a
     * rebind. Only setItem or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts as all ones. invalidateAll in the constructor replaces it with 0x2 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
