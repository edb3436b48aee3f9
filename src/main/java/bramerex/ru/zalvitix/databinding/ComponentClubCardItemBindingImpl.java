/*
 * Fills a club card row from a ClubCardItem. setCardItem stores the item, raises dirty bit 0x1 and
 * requests a rebind; executeBindings then writes the item's name, price, duration, old price and
 * description into five text views. The constructor maps the layout's 8 views, hands the two
 * ID-bearing ones to the superclass, keeps the root and five text views itself, and calls
 * invalidateAll so the first pass runs. mDirtyFlags is shared between the setters and the pass,
 * and each access to it after construction is made under the instance lock.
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

public class ComponentClubCardItemBindingImpl extends ComponentClubCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 and 2 have IDs; slots 0 and 3 to 7 are located through view tags during
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconTimeImg, 1);
        sViewsWithIds.put(R.id.newCostTxt, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentClubCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, covering view indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentClubCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located the view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x2 is inside the 0x3 mask, so a pass runs and writes all
                // five texts, as nulls if no card item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cardItem is recognised; other ids return false with no change.
        if (BR.cardItem == variableId) {
            setCardItem((bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardItem(@Nullable bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem CardItem) {
        // Stored before the flag goes up, so the pass that clears the flag reads this item.
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardItem);
        // Defers to executeBindings; several calls before the pass yield one pass using the last
        // item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock: a flag set mid-pass triggers another pass rather than
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardItemName = null;
        java.lang.String cardItemPrice = null;
        java.lang.String cardItemDuration = null;
        java.lang.String cardItemOldPrice = null;
        java.lang.String cardItemDescription = null;
        bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem cardItem = mCardItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card item leaves all five strings null, blanking the text views.
                if (cardItem != null) {
                    // read cardItem.name
                    cardItemName = cardItem.getName();
                    // read cardItem.price
                    cardItemPrice = cardItem.getPrice();
                    // read cardItem.duration
                    cardItemDuration = cardItem.getDuration();
                    // read cardItem.oldPrice
                    cardItemOldPrice = cardItem.getOldPrice();
                    // read cardItem.description
                    cardItemDescription = cardItem.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cardItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cardItemOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cardItemDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
