/*
 * Typed base for the component_deposit layout holding one DepositItem as its bound variable, with
 * no exposed views. Inflate methods build the layout and bind methods attach to an existing view
 * from it; overloads lacking a component pass DataBindingUtil.getDefaultComponent() to those that
 * take one. setItem is abstract and implemented by a subclass, while getItem returns the mItem
 * that subclass writes.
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

public abstract class ComponentDepositBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem mItem;

  protected ComponentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.account.presenter.item.DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDepositBinding>inflateInternal(inflater, R.layout.component_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, because the parent is null and attach is false.
    return ViewDataBinding.<ComponentDepositBinding>inflateInternal(inflater, R.layout.component_deposit, null, false, component);
  }

  public static ComponentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves via the component_deposit layout id and casts to this type.
    return (ComponentDepositBinding)bind(component, view, R.layout.component_deposit);
  }
}
