/*
 * Abstract binding for the component_services_image_item layout, carrying an ImageView and an item
 * typed only as Object. Any value may be passed as the item. ComponentServicesImageItemBindingImpl
 * reads a title and price from it when it is a CategoryItem or ProductItem. All inflate and bind
 * overloads reach library calls keyed by the layout id, and the shorter ones pass
 * DataBindingUtil's default component.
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

public abstract class ComponentServicesImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageService;

  @Bindable
  protected java.lang.Object mItem;

  protected ComponentServicesImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageService = imageService;
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the layout that is inflated and bound together.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no parent layout parameters.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, null, false, component);
  }

  public static ComponentServicesImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentServicesImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentServicesImageItemBinding)bind(component, view, R.layout.component_services_image_item);
  }
}
