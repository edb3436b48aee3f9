/*
 * Implements the item binding. The constructor unpacks the mapped views and marks the binding
 * dirty; setItem and setVariable set a bit in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and copies the item's name, status and end date
 * into three TextViews. With no observable fields, a Service's properties are read only on these
 * rebinds, so edits inside the same object appear only after setItem or invalidateAll runs again.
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

public class MembershipCardServiceItemBindingImpl extends MembershipCardServiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an ID but no expression are listed, each with its slot in the bindings
        // array: ivArrowEnd at 1, tvCount at 2; the other four views fill slots 0, 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowEnd, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MembershipCardServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MembershipCardServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, which executeBindings treats like an item change because
                // both bits fall inside the 0x3 mask; called from the constructor, it also
                // replaces the all-ones initial value before any binding runs.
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
        // Returns false for any variable ID other than BR.item so callers can tell the variable
        // was not accepted; a value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem, mDirtyFlags is at least 0x1, hasPendingBindings returns
            // true, and the next executeBindings sees 0x1 & 0x3 != 0 and refreshes all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Flags are read and cleared together under the lock, so a setItem that lands during a
            // binding pass leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemStatus = null;
        java.lang.String itemEndDate = null;
        bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the TextViews are cleared rather
                // than left showing the previous item's text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemEndDate);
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
