/*
 * Declares the binding type for the component_title_value_item layout. It holds an item variable
 * of type Object that subclasses store, plus static factories that inflate that layout or attach
 * to an existing view built from it. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the @Deprecated overloads, which do the work
 * through inflateInternal.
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

public abstract class ComponentTitleValueItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mItem;

  protected ComponentTitleValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    // Returns whatever a subclass last stored in mItem, or null if nothing has been stored.
    return mItem;
  }

  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTitleValueItemBinding>inflateInternal(inflater, R.layout.component_title_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTitleValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ComponentTitleValueItemBinding>inflateInternal(inflater, R.layout.component_title_value_item, null, false, component);
  }

  public static ComponentTitleValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTitleValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view already inflated from it, then narrows the
    // result to this type.
    return (ComponentTitleValueItemBinding)bind(component, view, R.layout.component_title_value_item);
  }
}
