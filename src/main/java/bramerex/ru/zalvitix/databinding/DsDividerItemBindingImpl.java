/*
 * Concrete binding for the divider row: it applies the current DividerItem's height and start and
 * end margins to the root view through binding adapters. setItem, or setVariable with BR.item,
 * stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then pushes the three values if
 * either bit was set. A null item applies height 0f and zero margins.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.ui.components.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class DsDividerItemBindingImpl extends DsDividerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ID table because the only bound view is the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public DsDividerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1 because only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DsDividerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind everything" bit. Assigning it drops a pending 0x1, but the
                // 0x3 test in executeBindings still binds everything.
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
        // Any other variable ID returns false, so the caller learns that the variable is not
        // declared in this layout.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.design_system.items.DividerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.design_system.items.DividerItem Item) {
            // The field is written outside the lock, while the flag that marks it dirty is set
            // under the lock.
            this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the new item before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setItem that arrives during
        // the pass then sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.zalvitix.design_system.items.DividerItem item = mItem;

        // These defaults are what get applied when the item is null: height 0f and both margins 0.
        int itemStartMargin = 0;
        float itemHeight = 0f;
        int itemEndMargin = 0;

        // 0x3 covers both the item bit and the invalidate bit. For example, after only setItem the
        // flags are 0x1, 0x1 & 0x3 = 1, and the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemEndMargin = item.getEndMargin();
                itemHeight = item.getHeight();
                itemStartMargin = item.getStartMargin();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The height is passed as a float and the margins as ints, exactly as the item getters
            // return them. The start margin feeds setLeftMargin and the end margin feeds
            // setRightMargin.
            BindingAdaptersKt.setLayoutHeight(this.mboundView0, itemHeight);
            BindingAdaptersKt.setLeftMargin(this.mboundView0, itemStartMargin);
            BindingAdaptersKt.setRightMargin(this.mboundView0, itemEndMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
