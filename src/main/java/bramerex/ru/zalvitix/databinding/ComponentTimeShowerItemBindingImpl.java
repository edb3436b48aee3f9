/*
 * Concrete binding for the time-shower item row. The constructor finds the LinearLayout root and
 * the TimeShowerView in the inflated tree and hands the TimeShowerView to
 * ComponentTimeShowerItemBinding. A ResultRoom can be supplied through setItem or through
 * setVariable with BR.item, and either way it lands in mItem. No view is driven by that item, so
 * executeBindings just resets the dirty flags.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom;
import bramerex.ru.zalvitix.ui.components.views.TimeShowerView;

public class ComponentTimeShowerItemBindingImpl extends ComponentTimeShowerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // timePickerOnlineRentaService takes slot 1 after the root in slot 0, so mapBindings gets
        // 2 slots.
        sViewsWithIds.put(R.id.timePickerOnlineRentaService, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ComponentTimeShowerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentTimeShowerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TimeShowerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll makes the first scheduled pass run
        // executeBindings. After that pass, hasPendingBindings is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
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
            // Only BR.item is recognised. A non-null value that is not a ResultRoom throws
            // ClassCastException at this cast.
            setItem((ResultRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ResultRoom Item) {
        // Assignment only. The dirty flags are not touched, so setting an item does not schedule a
        // rebind.
        this.mItem = Item;
    }

    /**
     * No observable fields are registered (the count passed up is 0), so there is nothing to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
