/*
 * Typed base for the component_centered_title_item layout that carries one CenteredTitleItem
 * variable. Inflate methods build the layout and bind methods attach to a view already built from
 * it; the overloads lacking a component pass DataBindingUtil.getDefaultComponent() to those that
 * take one. setItem is abstract, so the subclass decides how the item reaches the views, while
 * getItem just returns the mItem that subclass writes.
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

public abstract class ComponentCenteredTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem mItem;

  protected ComponentCenteredTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.CenteredTitleItem getItem() {
    // Null until an item is set.
    return mItem;
  }

  @NonNull
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCenteredTitleItemBinding>inflateInternal(inflater, R.layout.component_centered_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCenteredTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the returned root outside any view group.
    return ViewDataBinding.<ComponentCenteredTitleItemBinding>inflateInternal(inflater, R.layout.component_centered_title_item, null, false, component);
  }

  public static ComponentCenteredTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCenteredTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the component_centered_title_item layout id and casts it to
    // this type.
    return (ComponentCenteredTitleItemBinding)bind(component, view, R.layout.component_centered_title_item);
  }
}
