/*
 * Fills the club card fragment from one ClubCardItem. executeBindings writes its description,
 * name, price, duration and old price into five text views and forwards the same item to the
 * included card binding. setCardItem or setVariable stores the item, sets a dirty bit and requests
 * a rebind. invalidateAll and hasPendingBindings cover the included binding as well as this one.
 * executeBindings clears the bits under the object's lock, updates the texts, hands the item to
 * cardLayout and then runs the included binding's pending work at once, so both parts show the
 * same item.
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

public class CurrentClubCardFragmentBindingImpl extends CurrentClubCardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total. The include entry says the root at slot 0 contains
        // component_club_card_item, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"component_club_card_item"},
            new int[] {2},
            new int[] {R.layout.component_club_card_item});
        // Only four views are listed by id. Slots 6 to 10 carry binding expressions, so
        // mapBindings finds them by their marker tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyCardBtn, 1);
        sViewsWithIds.put(R.id.cost, 3);
        sViewsWithIds.put(R.id.costTitle, 4);
        sViewsWithIds.put(R.id.timeTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views at slots 7 to 10 have no id and receive the name, price, duration and old price.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CurrentClubCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots, including the nested binding for the include at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CurrentClubCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the static block: 1 is the button, 2 the included binding, 3 to 5
        // the id-only text views and 6 the description view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on slots 0 and 6 to 10 removes the markers mapBindings used to find
        // those views.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvDescription.setTag(null);
        // Registers cardLayout as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.cardLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. The included binding is invalidated too, so a
                // full refresh reaches the card.
                mDirtyFlags = 0x2L;
        }
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns false only when
        // neither binding has a set bit.
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.cardItem and returns false for any other id; a value of another type
        // fails the cast.
        if (BR.cardItem == variableId) {
            setCardItem((bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardItem(@Nullable bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem CardItem) {
        // Sets bit 0x1 and notifies BR.cardItem before the rebind runs. The included binding
        // receives the item only later, during executeBindings.
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the bits in one locked step. A setCardItem that runs during this
            // pass sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardItemDescription = null;
        java.lang.String cardItemName = null;
        java.lang.String cardItemPrice = null;
        java.lang.String cardItemDuration = null;
        java.lang.String cardItemOldPrice = null;
        bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem cardItem = mCardItem;

        // Either bit refreshes all five texts, because 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card item, all five strings stay null and the text views are set to
                // null.
                if (cardItem != null) {
                    // read cardItem.description
                    cardItemDescription = cardItem.getDescription();
                    // read cardItem.name
                    cardItemName = cardItem.getName();
                    // read cardItem.price
                    cardItemPrice = cardItem.getPrice();
                    // read cardItem.duration
                    cardItemDuration = cardItem.getDuration();
                    // read cardItem.oldPrice
                    cardItemOldPrice = cardItem.getOldPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, cardItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cardItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cardItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, cardItemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cardItemOldPrice);
        }
        // Under the same bit test as the texts, the included binding is given this binding's
        // current card item.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cardLayout.setCardItem(mCardItem);
        }
        // Runs the included binding's pending bindings now, within this pass, so its views update
        // together with the texts above.
        executeBindingsOn(cardLayout);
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
