/*
 * Connects a MembershipInfoItem to the views of component_membership_info_item. The constructor
 * maps the layout into a nine-slot array, passes six views up to the parent and keeps the root and
 * two more text views itself. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock. When the item bit or the
 * invalidate-all bit is set, it writes five strings from the item into five text views.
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

public class ComponentMembershipInfoItemBindingImpl extends ComponentMembershipInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that get no bound text are looked up by id, in slots 2, 4 and 6; the bound
        // text views in slots 1, 3, 5, 7 and 8 are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.totalVisitsDescription, 4);
        sViewsWithIds.put(R.id.visitsBalanceDescription, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentMembershipInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, six parent fields at 1 to 6, and two extra text views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentMembershipInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags are cleared only on views that receive text below, including the three parent
        // fields at slots 1, 3 and 5.
        this.endDate.setTag(null);
        this.totalVisits.setTag(null);
        this.visitsBalance.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit 0x2, which forces a full
                // write on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; before the constructor's invalidateAll the
            // field is all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, so the caller knows the variable was not
        // consumed.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1; combined with a pending 0x2 this gives 0x3, and either bit alone
            // passes the 0x3 mask in executeBindings.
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
            // Reading and zeroing under the lock means a setItem that arrives during this pass
            // marks the binding dirty again instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndDate = null;
        java.lang.String itemTotalVisits = null;
        java.lang.String itemVisitsBalance = null;
        java.lang.String itemName = null;
        java.lang.String itemDaysRemain = null;
        bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all five strings null, so each bound text view is given null.
                if (item != null) {
                    // read item.endDate
                    itemEndDate = item.getEndDate();
                    // read item.totalVisits
                    itemTotalVisits = item.getTotalVisits();
                    // read item.visitsBalance
                    itemVisitsBalance = item.getVisitsBalance();
                    // read item.name
                    itemName = item.getName();
                    // read item.daysRemain
                    itemDaysRemain = item.getDaysRemain();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, itemEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalVisits, itemTotalVisits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitsBalance, itemVisitsBalance);
            // The name and days-remaining texts go to views the parent does not expose, reachable
            // only through this class's private fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDaysRemain);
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
