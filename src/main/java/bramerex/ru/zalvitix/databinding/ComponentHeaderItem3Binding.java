/*
 * Binds R.layout.component_header_item3 to a typed object that holds a bindable HeaderItem2 and
 * exposes no view fields. Every inflate and bind overload reaches a ViewDataBinding helper
 * carrying this layout id. DataBindingUtil.getDefaultComponent() stands in when the caller passes
 * no component.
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

public abstract class ComponentHeaderItem3Binding extends ViewDataBinding {
  /**
   * Uses the HeaderItem2 type. getItem returns this field, which is null until setItem stores a
   * value.
   */
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.HeaderItem2 mItem;

  protected ComponentHeaderItem3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete subclass, which stores the item and schedules a rebind. Null is
   * permitted.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.HeaderItem2 item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.HeaderItem2 getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHeaderItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root shapes the layout params but does not receive the view.
    return ViewDataBinding.<ComponentHeaderItem3Binding>inflateInternal(inflater, R.layout.component_header_item3, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, so the inflated view has no parent-derived params and is not attached.
    return ViewDataBinding.<ComponentHeaderItem3Binding>inflateInternal(inflater, R.layout.component_header_item3, null, false, component);
  }

  public static ComponentHeaderItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItem3Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this type.
    return (ComponentHeaderItem3Binding)bind(component, view, R.layout.component_header_item3);
  }
}
