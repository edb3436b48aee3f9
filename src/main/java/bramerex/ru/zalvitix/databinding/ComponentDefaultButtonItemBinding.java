/*
 * Typed base for the component_default_button_item layout that carries one DefaultButtonItem
 * variable and exposes no views. Inflate methods build the layout and bind methods attach to a
 * view already built from it; the no-component overloads pass
 * DataBindingUtil.getDefaultComponent() onward. setItem is abstract, so a subclass decides how the
 * item reaches the views, and getItem returns the mItem that subclass writes.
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

public abstract class ComponentDefaultButtonItemBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem mItem;

  protected ComponentDefaultButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.DefaultButtonItem getItem() {
    // Null until setItem has run.
    return mItem;
  }

  @NonNull
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDefaultButtonItemBinding>inflateInternal(inflater, R.layout.component_default_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDefaultButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root has no parent yet.
    return ViewDataBinding.<ComponentDefaultButtonItemBinding>inflateInternal(inflater, R.layout.component_default_button_item, null, false, component);
  }

  public static ComponentDefaultButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDefaultButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the component_default_button_item layout id and casts to this type.
    return (ComponentDefaultButtonItemBinding)bind(component, view, R.layout.component_default_button_item);
  }
}
