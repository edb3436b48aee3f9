/*
 * Supplies static ways to get a binding for the component_family_user_item layout, either by
 * inflating it or by wrapping an already inflated view. Each overload lacking a component argument
 * passes DataBindingUtil.getDefaultComponent() to its full form, which calls
 * ViewDataBinding.inflateInternal or bind with this layout id. The class declares no variables or
 * view fields.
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

public abstract class ComponentFamilyUserItemBinding extends ViewDataBinding {
  protected ComponentFamilyUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentFamilyUserItemBinding>inflateInternal(inflater, R.layout.component_family_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFamilyUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the returned root view belongs to no hierarchy
    // yet.
    return ViewDataBinding.<ComponentFamilyUserItemBinding>inflateInternal(inflater, R.layout.component_family_user_item, null, false, component);
  }

  public static ComponentFamilyUserItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFamilyUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for component_family_user_item.
    return (ComponentFamilyUserItemBinding)bind(component, view, R.layout.component_family_user_item);
  }
}
