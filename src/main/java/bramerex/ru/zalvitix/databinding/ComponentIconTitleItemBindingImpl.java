/*
 * Concrete binding for R.layout.component_icon_title_item. It maps three views, hands the
 * ImageView and TextView that have ids to its parent, and fills them from an IconTitleItem.
 * setItem stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Both bits are
 * guarded by synchronized(this). executeBindings takes a snapshot of the flags and clears them,
 * then sets the title text and, only for a non-zero resource id, the icon image.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public class ComponentIconTitleItemBindingImpl extends ComponentIconTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor: icon is slot 1
        // and title is slot 2.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private bramerex.ru.zalvitix.ui.components.items.IconTitleItem mItem;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentIconTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two views with ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentIconTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root lacks an id, so it is the only view kept privately and untagged here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still satisfies the 0x3 mask and
                // forces a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is set, until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The instanceof check means a value of the wrong type is rejected with false instead of
        // causing a cast failure. Null is still accepted and clears the item.
        if (bramerex.ru.zalvitix.BR.item == variableId
                && (variable == null || variable instanceof bramerex.ru.zalvitix.ui.components.items.IconTitleItem)) {
            setItem((bramerex.ru.zalvitix.ui.components.items.IconTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.IconTitleItem Item) {
        // Stored in this class's private mItem, which is the field executeBindings reads.
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(bramerex.ru.zalvitix.BR.item);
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
            // Reading and clearing under one lock means a setItem that arrives during binding sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIcon = 0;
        bramerex.ru.zalvitix.ui.components.items.IconTitleItem item = mItem;

        // With flags of 0x0 this block and the view updates are skipped entirely.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title null and the icon at 0.
                if (item != null) {
                    // read item.title, item.icon
                    itemTitle = item.getTitle();
                    itemIcon = item.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // A resource id of 0 skips the call, so the ImageView keeps whatever image it had. For
            // example, a null item clears the title but leaves the previous icon.
            if (itemIcon != 0) this.icon.setImageResource(itemIcon);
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
