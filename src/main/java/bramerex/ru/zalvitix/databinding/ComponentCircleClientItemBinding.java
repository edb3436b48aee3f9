/*
 * Typed base for the component_circle_client_item layout, exposing its clientImage and clientName
 * views and holding one ClientDto as the bound variable. Inflate methods build the layout and bind
 * methods attach to a view already built from it, with the no-component overloads passing
 * DataBindingUtil.getDefaultComponent() onward. setItem is abstract and left to a subclass;
 * getItem returns whatever that subclass stored in mItem.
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

public abstract class ComponentCircleClientItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor along with clientName.
   */
  @NonNull
  public final android.widget.ImageView clientImage;

  @NonNull
  public final android.widget.TextView clientName;

  /**
   * Written by the subclass setter; null until an item is set.
   */
  @Bindable
  protected bramerex.ru.zalvitix.dataFromKmm.client.ClientDto mItem;

  protected ComponentCircleClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clientImage, android.widget.TextView clientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientImage = clientImage;
    this.clientName = clientName;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.dataFromKmm.client.ClientDto item);

  @Nullable
  public bramerex.ru.zalvitix.dataFromKmm.client.ClientDto getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCircleClientItemBinding>inflateInternal(inflater, R.layout.component_circle_client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so the caller must attach it.
    return ViewDataBinding.<ComponentCircleClientItemBinding>inflateInternal(inflater, R.layout.component_circle_client_item, null, false, component);
  }

  public static ComponentCircleClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCircleClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the component_circle_client_item layout id and casts it to this type.
    return (ComponentCircleClientItemBinding)bind(component, view, R.layout.component_circle_client_item);
  }
}
