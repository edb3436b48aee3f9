/*
 * Binds the component_rent_service_item_layout layout to one UserRentalServiceEntity held in
 * mItem. Callers get an instance from an inflate overload or from bind on an existing view. Each
 * path reaches a library call keyed by the layout id, and the overloads without a component use
 * DataBindingUtil's default. The subclass implements setItem to store the entity and refresh the
 * views, while getItem just returns the stored reference.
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

public abstract class ComponentRentServiceItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity mItem;

  protected ComponentRentServiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is nullable, so a cleared item is a valid state for the views.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity item);

  @Nullable
  public bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentRentServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRentServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library both inflates the view and creates its binding in one
    // step.
    return ViewDataBinding.<ComponentRentServiceItemLayoutBinding>inflateInternal(inflater, R.layout.component_rent_service_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentRentServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentRentServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ComponentRentServiceItemLayoutBinding>inflateInternal(inflater, R.layout.component_rent_service_item_layout, null, false, component);
  }

  public static ComponentRentServiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentRentServiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentRentServiceItemLayoutBinding)bind(component, view, R.layout.component_rent_service_item_layout);
  }
}
