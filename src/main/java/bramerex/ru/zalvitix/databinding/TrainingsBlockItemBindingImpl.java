/*
 * Fills a training block item from a TrainingData lesson, copying its name, date, start time and
 * end time into four TextViews. The constructor maps the layout into a thirteen-slot array, hands
 * most views to the superclass, and keeps the root and three bound TextViews itself. setLesson
 * stores the lesson, marks a dirty bit and schedules a rebind. executeBindings takes and clears
 * the bits under the instance lock, reads the lesson's four getters and writes the results with
 * TextViewBindingAdapter.setText.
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

public class TrainingsBlockItemBindingImpl extends TrainingsBlockItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; views with an id but no
        // binding expression are found this way. Slots 0, 7, 10, 11 and 12 are not listed, so
        // those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.additionalText, 1);
        sViewsWithIds.put(R.id.approvedCard, 2);
        sViewsWithIds.put(R.id.isApprovedCardText, 3);
        sViewsWithIds.put(R.id.lineColor, 4);
        sViewsWithIds.put(R.id.mainConstraint, 5);
        sViewsWithIds.put(R.id.trainerAvatar, 6);
        sViewsWithIds.put(R.id.trainingDetails, 8);
        sViewsWithIds.put(R.id.trainingName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TrainingsBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 is the root and slots 1 to 12 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrainingsBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 go to the superclass constructor in order; the casts must match the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root and the three bound TextViews stay private here, since only this class writes
        // to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping to remove the binding markers.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // trainerName is a superclass field; its tag is cleared like those of the other bound
        // views.
        this.trainerName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the full-invalidation bit, replacing the all-ones start value so
                // that the first pass runs even when no lesson is set.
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
        // Only the lesson variable is accepted and other ids return false; a value that is not
        // TrainingData throws a ClassCastException.
        if (BR.lesson == variableId) {
            setLesson((bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLesson(@Nullable bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData Lesson) {
        // mLesson is inherited. It is assigned outside the lock, while only the dirty bits are
        // guarded.
        this.mLesson = Lesson;
        synchronized(this) {
            // Flag 0 marks the lesson dirty, and ORing keeps an earlier invalidation. Example: 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lesson);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setLesson during this pass leaves a
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonName = null;
        java.lang.String lessonDate = null;
        java.lang.String lessonStartTime = null;
        java.lang.String lessonEndTime = null;
        bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData lesson = mLesson;

        // Either flag in mask 0x3 triggers a refresh. With a null lesson, all four strings stay
        // null and each TextView receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (lesson != null) {
                    // read lesson.name
                    lessonName = lesson.getName();
                    // read lesson.date
                    lessonDate = lesson.getDate();
                    // read lesson.startTime
                    lessonStartTime = lesson.getStartTime();
                    // read lesson.endTime
                    lessonEndTime = lesson.getEndTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainerName, lessonName);
            // Slots 10, 11 and 12 receive the date, start time and end time in that order; the
            // name went to trainerName on the line above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, lessonDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, lessonStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, lessonEndTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lesson
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
