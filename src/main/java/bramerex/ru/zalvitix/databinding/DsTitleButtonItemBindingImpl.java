/*
 * Copies a TitleButtonItem's title and value into the title TextView and the FKButton. Pending
 * work is kept as bits in mDirtyFlags under this object's lock: 0x1 marks a new item and 0x2 marks
 * a full invalidation. setItem and invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the flags and pushes both texts, so the item's getters
 * run at rebind time, not when the item is set.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.design_system.items.TitleButtonItem;
import bramerex.ru.zalvitix.design_system.views.FKButton;

public class DsTitleButtonItemBindingImpl extends DsTitleButtonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DsTitleButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 3 views into an array whose indexes the private
        // constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DsTitleButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the button, 1 the title and 0 the container; the 0 passed first means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (FKButton) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is cleared, then setRootTag stores this binding on the root.
        this.button.setTag(null);
        this.title.setTag(null);
        this.titleValueArrowContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes the texts even if setItem is never
        // called; with no item both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit; executeBindings tests
                // 0x3, so a full rebind still follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; for any other id nothing changes and false is
        // returned.
        if (BR.item == variableId) {
            setItem((TitleButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TitleButtonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock guards the flag so that this bit is not lost between executeBindings
            // reading the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; a setItem after this point sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        TitleButtonItem item = mItem;
        java.lang.String itemValue = null;

        // Either bit triggers a read; for example, flags of 0x1 after setItem give 0x1 & 0x3 = 1,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's value goes on the button and its title on the title view.
            TextViewBindingAdapter.setText(this.button, itemValue);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    //flag mapping
        //flag 0 (0x1L): item
        //flag 1 (0x2L): null
    //end
}
