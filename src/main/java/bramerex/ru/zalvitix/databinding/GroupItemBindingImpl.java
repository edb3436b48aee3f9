/*
 * Concrete binding for the group item layout. mapBindings collects the layout's views into an
 * array, and the private constructor hands six of them to the parent's fields. A single dirty-flag
 * word tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings only clears it. Every access to the flag is guarded by the instance lock.
 */
package bramerex.ru.zalvitix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public class GroupItemBindingImpl extends GroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_image, 1);
    sViewsWithIds.put(R.id.badge, 2);
    sViewsWithIds.put(R.id.count_in_badge, 3);
    sViewsWithIds.put(R.id.plus_button, 4);
    sViewsWithIds.put(R.id.item_title_text, 5);
    sViewsWithIds.put(R.id.item_desc_text, 6);
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public GroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are unpacked in the parent constructor's parameter order, not in index order.
    // For example, badge comes from slot 2 and itemImage from slot 1.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[4]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root card's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 marks the binding stale, and requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reset under the same lock as the writer, so hasPendingBindings reports false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
