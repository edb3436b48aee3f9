/*
 * Typed handle for the component_debt_service_item layout with no exposed views or variables, so
 * it adds nothing beyond what ViewDataBinding provides. Inflate methods build the layout and bind
 * methods attach to a view already built from it; overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentDebtServiceItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; being abstract, the class is instantiated through a
   * subclass.
   */
  protected ComponentDebtServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the root without a parent.
    return ViewDataBinding.<ComponentDebtServiceItemBinding>inflateInternal(inflater, R.layout.component_debt_service_item, null, false, component);
  }

  public static ComponentDebtServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDebtServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves via the component_debt_service_item layout id and casts to this type.
    return (ComponentDebtServiceItemBinding)bind(component, view, R.layout.component_debt_service_item);
  }
}
