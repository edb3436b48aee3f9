/*
 * Declares the binding type for component_transaction_item2 and its TransactionItem variable,
 * which subclasses set and getItem reads back. Static factories either inflate that layout,
 * optionally under a parent, or wrap a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the @Deprecated
 * variant, which calls inflateInternal or bind with this layout id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentTransactionItem2Binding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem mItem;

  protected ComponentTransactionItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.deposit.presenter.item.TransactionItem getItem() {
    // Returns the field as a subclass last wrote it; this is null until an item has been set.
    return mItem;
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ComponentTransactionItem2Binding>inflateInternal(inflater, R.layout.component_transaction_item2, null, false, component);
  }

  public static ComponentTransactionItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over an existing view, then narrows the result to this
    // type.
    return (ComponentTransactionItem2Binding)bind(component, view, R.layout.component_transaction_item2);
  }
}
