/*
 * Creates or attaches a binding for the component_start_margin_divider_item layout. The inflate
 * and bind overloads that take no component look up the default DataBindingComponent and pass it
 * on. The overloads that take a component hand the layout id to ViewDataBinding.inflateInternal,
 * or to the base bind for a view that already exists.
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

public abstract class ComponentStartMarginDividerItemBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build it; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ComponentStartMarginDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged, so with attachToRoot false the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ComponentStartMarginDividerItemBinding>inflateInternal(inflater, R.layout.component_start_margin_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStartMarginDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and has no
    // container to supply its layout parameters.
    return ViewDataBinding.<ComponentStartMarginDividerItemBinding>inflateInternal(inflater, R.layout.component_start_margin_divider_item, null, false, component);
  }

  public static ComponentStartMarginDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStartMarginDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ComponentStartMarginDividerItemBinding)bind(component, view, R.layout.component_start_margin_divider_item);
  }
}
