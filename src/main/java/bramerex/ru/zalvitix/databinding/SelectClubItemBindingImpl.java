/*
 * Keeps a club selection list row in step with a club item, writing its name and address as text
 * and its image as a drawable resource id. setItem marks bit 0x1 in a change mask and
 * invalidateAll resets the mask to 0x2. executeBindings takes and clears the mask under a lock and
 * rewrites all three views when either bit is set. The root RelativeLayout is kept privately
 * because the views exposed to callers do not include it.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class SelectClubItemBindingImpl extends SelectClubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectClubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into five slots: 0 root, 1 image, 2 name, 3 address and 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectClubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of watched observable fields; onFieldChange therefore never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (bramerex.ru.zalvitix.ui.FKImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.address.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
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
            setItem((bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAddress = null;
        // Stays 0 when item is null, so setImageResource then receives resource id 0 together with
        // null texts.
        int itemImage = 0;
        bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItem item = mItem;
        String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemAddress);
            // Called on every pass that reaches here, even when the image id has not changed since
            // the last pass.
            this.image.setImageResource(itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
