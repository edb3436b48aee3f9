/*
 * A data binding for a club card row. Its one variable is a MembershipDetails card whose name,
 * status and end date are copied into three text views. setCard and invalidateAll set dirty bits
 * and request a rebind, and executeBindings reads the card's three getters and writes all three
 * texts whenever either bit is set. Views are found once in the constructor from a twelve-slot
 * table.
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

public class ClubCardsBlockItemBindingImpl extends ClubCardsBlockItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight of the twelve slots have ids here. Slot 0 is the root, and slot 11 is the end-date
        // text, held privately as mboundView11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardClubLogo, 1);
        sViewsWithIds.put(R.id.cardQrCode, 3);
        sViewsWithIds.put(R.id.cardRemainsCount, 4);
        sViewsWithIds.put(R.id.cardUntilDate, 6);
        sViewsWithIds.put(R.id.cardView3, 7);
        sViewsWithIds.put(R.id.clubCardItemLayout, 8);
        sViewsWithIds.put(R.id.clubName, 9);
        sViewsWithIds.put(R.id.freezeText, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ClubCardsBlockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root, the ten views passed to the superclass and mboundView11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClubCardsBlockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Like the root and mboundView11, the two text views filled in executeBindings have their
        // tags reset here.
        this.cardName.setTag(null);
        this.cardStatus.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass, so the first executeBindings reads whatever card is set,
                // or writes nulls if none is.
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
        // Only BR.card is handled. Other ids return false, and anything but a MembershipDetails
        // throws at the cast.
        if (BR.card == variableId) {
            setCard((bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails Card) {
        // The reference is assigned as is. Later changes inside the same object are not observed,
        // since onFieldChange handles nothing, so a new setCard or invalidateAll is needed to
        // refresh the texts.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set during this pass survive for the next.
            mDirtyFlags = 0;
        }
        java.lang.String cardName = null;
        java.lang.String cardStatus = null;
        java.lang.String cardEndDate = null;
        bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card, all three strings stay null.
                if (card != null) {
                    // read card.name
                    cardName = card.getName();
                    // read card.status
                    cardStatus = card.getStatus();
                    // read card.endDate
                    cardEndDate = card.getEndDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, cardName);
            // Example: a card named Gold with status Active shows Gold and Active, and its end
            // date string appears unchanged with no formatting. A null card empties all three
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardStatus, cardStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, cardEndDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
