/*
 * Binds R.layout.component_empty_space to a typed object that exposes no view fields, only a
 * bindable EmptySpaceItem variable. Every inflate and bind overload delegates to a ViewDataBinding
 * helper with that layout id. Where the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ComponentEmptySpaceBinding extends ViewDataBinding {
  /**
   * Holds the current item for getItem. It stays null until the concrete subclass's setItem
   * assigns it.
   */
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem mItem;

  protected ComponentEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass implements this to store the item and trigger a rebind. A null item is
   * permitted.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is only measured against root's layout params, not added to
    // it.
    return ViewDataBinding.<ComponentEmptySpaceBinding>inflateInternal(inflater, R.layout.component_empty_space, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the returned root view carries no parent-derived layout
    // params.
    return ViewDataBinding.<ComponentEmptySpaceBinding>inflateInternal(inflater, R.layout.component_empty_space, null, false, component);
  }

  public static ComponentEmptySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentEmptySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to this layout id, then narrows the result to this type.
    return (ComponentEmptySpaceBinding)bind(component, view, R.layout.component_empty_space);
  }
}
