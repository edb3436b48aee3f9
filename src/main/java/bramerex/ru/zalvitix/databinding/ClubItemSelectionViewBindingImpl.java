/*
 * Concrete binding for the club selection row: the constructor collects the root and four
 * id-tagged children into an array, hands them to the abstract parent and marks everything dirty.
 * Dirty state lives in mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. setVariable routes the item variable to setItem, which only stores the model.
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
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubItemSelector;

public class ClubItemSelectionViewBindingImpl extends ClubItemSelectionViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.club_item, 1);
    sViewsWithIds.put(R.id.club_icon, 2);
    sViewsWithIds.put(R.id.club_name, 3);
    sViewsWithIds.put(R.id.club_address, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts non-zero, so a binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ClubItemSelectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a five-element array: the root plus the four
    // mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ClubItemSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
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
    // Only BR.item is accepted; for any other id the method returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((ClubItemSelector) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ClubItemSelector Item) {
    // Stores the model without touching mDirtyFlags or requesting a rebind.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags makes hasPendingBindings return false after this pass.
        mDirtyFlags = 0;
    }
  }
}
