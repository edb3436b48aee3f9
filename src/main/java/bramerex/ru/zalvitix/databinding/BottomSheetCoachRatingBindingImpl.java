/*
 * A data binding for a rating sheet whose one variable, the presenter, drives the rating bar and
 * commit button. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, when either is set, pushes
 * the presenter's rate into the stars and attaches or removes listeners. Child views are found
 * once in the constructor through the id-to-slot table.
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

public class BottomSheetCoachRatingBindingImpl extends BottomSheetCoachRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the six-element bindings array; slot 0 is the root, which
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCommitRatingCoach, 1);
        sViewsWithIds.put(R.id.clRatingSheet, 2);
        sViewsWithIds.put(R.id.ivBottomSheetRectangle, 3);
        sViewsWithIds.put(R.id.ratingBarCoach, 4);
        sViewsWithIds.put(R.id.tvRatingCoach, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetCoachRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five views with ids; there are no included layouts,
        // since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetCoachRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bramerex.ru.zalvitix.ui.DefaultButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Slot 0 is the LinearLayout root. Its tag is reset once lookup is done, and setRootTag
        // then stores this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag from the mapping below and forces a full pass. Assigning
                // instead of OR drops any pending 0x1, which the 0x3 test in executeBindings
                // covers anyway.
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
        // Only BR.presenter is accepted. Any other id returns false, and a value of the wrong type
        // throws at the cast.
        if (BR.presenter == variableId) {
            setPresenter((bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter as changed before observers are notified and the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during this pass re-marks its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        final bramerex.ru.zalvitix.modules.team.coach.presenter.CoachRatingBottomSheetPresenter presenter = mPresenter;
        // Example: setPresenter(p) leaves 0x1, so this branch runs with p. setPresenter(null) also
        // sets 0x1, takes the else branch and detaches both listeners, leaving the current stars
        // as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // the stars show the presenter's rate and report a new one; the button sends it
            if (presenter != null) {
                this.ratingBarCoach.setRating(presenter.getRate());
                this.ratingBarCoach.setOnRatingBarChangeListener((bar, rating, fromUser) -> presenter.setRate(rating));
                this.btnCommitRatingCoach.setOnClickListener(v -> presenter.submitCoachRating());
            } else {
                this.ratingBarCoach.setOnRatingBarChangeListener(null);
                this.btnCommitRatingCoach.setOnClickListener(null);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
