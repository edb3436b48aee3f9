/*
 * Data-binding implementation for a deposit card row. It casts six views from the layout into the
 * parent binding's fields but declares no variables, so its binding pass only clears the dirty
 * state. The public constructor fills a six-slot array through mapBindings. The private
 * constructor hands those slots to the superclass in its field order, then tags the root and
 * schedules a first rebind.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

@SuppressWarnings("unchecked")
public class DepositsBlockItemBindingImpl extends DepositsBlockItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each inner view ID to its slot in the bindings array. Slots 1 to 5 are listed here,
        // and slot 0 holds the root, which is cast to CardView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deposit_card, 1);
        sViewsWithIds.put(R.id.card_icon, 2);
        sViewsWithIds.put(R.id.deposit_club, 3);
        sViewsWithIds.put(R.id.deposit_type, 4);
        sViewsWithIds.put(R.id.deposit_balance, 5);
    }

    public DepositsBlockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root in slot 0 plus the five IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DepositsBlockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order: for example, slot 2 (card_icon) is passed first and slot 0 (the
        // root card) second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root view's existing tag before setRootTag stores this binding on it.
        this.cardView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and it stands for "rebind everything". It is assigned
                // rather than OR'd, which replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for every ID without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all that makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
