/*
 * Gives typed access to component_time_picker_item: one TimePickerView_Deprecated field plus a
 * bindable TimePickerItem slot. Subclasses decide what setItem does, and getItem simply returns
 * whatever mItem holds. The inflate and bind overloads mirror each other and all resolve to
 * R.layout.component_time_picker_item. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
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
import bramerex.ru.zalvitix.modules.personal_training.presenter.item.TimePickerItem;
import bramerex.ru.zalvitix.ui.components.views.TimePickerView_Deprecated;

@SuppressWarnings("unchecked")
public abstract class ComponentTimePickerItemBinding extends ViewDataBinding {

  @NonNull
  public final TimePickerView_Deprecated timePickerPersonalTraining;

  /**
   * Stays null until setItem, or setVariable with BR.item, stores a value.
   */
  @Bindable
  protected TimePickerItem mItem;

  protected ComponentTimePickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimePickerView_Deprecated timePickerPersonalTraining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePickerPersonalTraining = timePickerPersonalTraining;
  }

  /**
   * getItem reads only mItem. An implementation therefore has to store the argument there for the
   * item to be readable back.
   */
  public abstract void setItem(
      @Nullable TimePickerItem item);

  @Nullable
  public TimePickerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ComponentTimePickerItemBinding>inflateInternal(inflater, R.layout.component_time_picker_item, null, false, component);
  }

  public static ComponentTimePickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimePickerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's binding was created for this layout.
    return (ComponentTimePickerItemBinding)bind(component, view, R.layout.component_time_picker_item);
  }
}
