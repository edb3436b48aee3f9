/*
 * Wraps the component_kmm_space_item layout for data binding against a SpaceItem, and holds no
 * view references of its own beyond the root that ViewDataBinding keeps. The static inflate and
 * bind factories are the only way in. Each passes this layout id to ViewDataBinding, using the
 * default DataBindingUtil component when none is supplied. A subclass implements setItem by
 * storing into mItem, which getItem returns.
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

public abstract class ComponentKmmSpaceItemBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.design_system.items.SpaceItem mItem;

  /**
   * No child views are stored, so callers reach anything below the root only through getRoot().
   */
  protected ComponentKmmSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.design_system.items.SpaceItem item);

  @Nullable
  public bramerex.ru.zalvitix.design_system.items.SpaceItem getItem() {
    // Null until a subclass's setItem stores a value.
    return mItem;
  }

  @NonNull
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentKmmSpaceItemBinding>inflateInternal(inflater, R.layout.component_kmm_space_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent: it is not attached and gets no parent layout params.
    return ViewDataBinding.<ComponentKmmSpaceItemBinding>inflateInternal(inflater, R.layout.component_kmm_space_item, null, false, component);
  }

  public static ComponentKmmSpaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmSpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding built for component_kmm_space_item.
    return (ComponentKmmSpaceItemBinding)bind(component, view, R.layout.component_kmm_space_item);
  }
}
