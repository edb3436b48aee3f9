/*
 * Concrete binding for room_list_item that writes the bound RentaRoom's room title into the name
 * TextView. The constructor maps the layout's views into a four-slot array and schedules a first
 * rebind. setItem() and invalidateAll() set bits in mDirtyFlags and request a rebind.
 * executeBindings() later reads and clears those bits under the object's lock before touching the
 * view. Bit 0x1 marks an item change and bit 0x2 a full refresh; either bit triggers the text
 * update.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bramerex.ru.zalvitix.BR;
import bramerex.ru.zalvitix.R;

public class RoomListItemBindingImpl extends RoomListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds puts container_l and right_arrow in slots 2
        // and 3; slot 0 is the root and slot 1 is the name view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_l, 2);
        sViewsWithIds.put(R.id.right_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 views, which the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Starts with a full refresh, so name gets set even if setItem() is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending item bit is replaced. That
                // loses nothing, because 0x2 alone already makes executeBindings() redo the title.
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
        // Only BR.item is accepted; any other id returns false and changes nothing. A value of the
        // wrong class throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after setItem(room), 0x1 & 0x3 is nonzero, so the next executeBindings()
            // copies room.getRoomTitle() into name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is no observable field whose change could
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setItem() that arrives during the binding
        // pass then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRoomTitle = null;
        bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemRoomTitle null, so name's text is set to null rather than
                // keeping the old title.
                if (item != null) {
                    // read item.roomTitle
                    itemRoomTitle = item.getRoomTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemRoomTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
