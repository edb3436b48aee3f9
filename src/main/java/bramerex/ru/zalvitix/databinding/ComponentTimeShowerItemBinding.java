/*
 * Connects the component_time_shower_item layout to one ResultRoom item and exposes its
 * TimeShowerView as timePickerOnlineRentaService. A subclass supplies the view in its constructor
 * and implements setItem, which stores the room in mItem; getItem returns that field. Inflate and
 * bind overloads all end in library calls keyed by this layout's id. They pass DataBindingUtil's
 * default component when the caller gives none.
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

public abstract class ComponentTimeShowerItemBinding extends ViewDataBinding {
  @NonNull
  public final bramerex.ru.zalvitix.ui.components.views.TimeShowerView timePickerOnlineRentaService;

  @Bindable
  protected bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom mItem;

  protected ComponentTimeShowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, bramerex.ru.zalvitix.ui.components.views.TimeShowerView timePickerOnlineRentaService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePickerOnlineRentaService = timePickerOnlineRentaService;
  }

  /**
   * Nullable, so clearing the room is allowed; the subclass decides how the view reacts.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom item);

  @Nullable
  public bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true both inflates the layout and adds it to root in this one call.
    return ViewDataBinding.<ComponentTimeShowerItemBinding>inflateInternal(inflater, R.layout.component_time_shower_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimeShowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the caller places the returned view itself.
    return ViewDataBinding.<ComponentTimeShowerItemBinding>inflateInternal(inflater, R.layout.component_time_shower_item, null, false, component);
  }

  public static ComponentTimeShowerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimeShowerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTimeShowerItemBinding)bind(component, view, R.layout.component_time_shower_item);
  }
}
