/*
 * Concrete binding for the pull-up layout. The constructor walks the inflated tree once through
 * mapBindings, hands view4 and familyList to the base class, and tags the root so later bind calls
 * reuse this object. The layout declares no variables or expressions. Because of that, the dirty
 * flags only ever hold one bit, and executeBindings changes no view.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.zalvitix.R;

public class ComponentSubscribeFamilyLessonPullupBindingImpl extends ComponentSubscribeFamilyLessonPullupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root. view4 takes slot 1 and family_list takes slot 2, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view4, 1);
        sViewsWithIds.put(R.id.family_list, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentSubscribeFamilyLessonPullupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentSubscribeFamilyLessonPullupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding sets. requestRebind then schedules
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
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
        // Accepts any variable id and stores nothing, because there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, since there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
