/*
 * Implements the services image item binding by copying a title and price from the item into two
 * TextViews. setItem stores the item, raises dirty bit 0x1 and asks for a rebind; invalidateAll
 * raises bit 0x2. executeBindings later takes and clears the bits under the lock. When either bit
 * is set, it reads the item by runtime type and writes both texts. mDirtyFlags is the only shared
 * state, and every access to it in this class is inside synchronized(this).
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

public class ComponentServicesImageItemBindingImpl extends ComponentServicesImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps imageService's id to slot 1 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.imageService, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentServicesImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, indices 0 to 3: the root LinearLayout, the ImageView and the two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentServicesImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later lookup of the view's binding finds this
        // object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable of its own; under the 0x3 mask in executeBindings it
                // forces a full refresh even when no item was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id is ignored and reported as false.
        if (BR.item == variableId) {
            setItem((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any object is accepted; null or an unrecognised type leaves both texts empty on the next
     * pass.
     */
    public void setItem(@Nullable java.lang.Object Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bit 0x2 set if a full refresh is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so there is no change notification
        // to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so a setItem arriving during this pass
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.Object item = mItem;
        boolean itemInstanceOfCategoryItem = false;
        boolean itemInstanceOfProductItem = false;
        java.lang.String itemTitle = null;
        java.lang.String itemPrice = null;

        // 0x3 is the item bit plus the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item instanceof CategoryItem
                itemInstanceOfCategoryItem = item instanceof bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem;
                // read item instanceof ProductItem
                itemInstanceOfProductItem = item instanceof bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem;
                if (itemInstanceOfCategoryItem) {
                    // read ((CategoryItem) item).title
                    itemTitle = ((bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoryItem) item).getTitle();
                }
                // Example: a CategoryItem sets only itemTitle, so mboundView3 receives null and is
                // emptied. A ProductItem sets both title and price. Any other value, null
                // included, leaves both null.
                if (itemInstanceOfProductItem) {
                    // read ((ProductItem) item).title
                    itemTitle = ((bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem) item).getTitle();
                    // read ((ProductItem) item).price
                    itemPrice = ((bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.ProductItem) item).getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPrice);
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
