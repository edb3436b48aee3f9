/*
 * Declares the binding type for component_total_sum_item, holding a TotalSumItem that subclasses
 * set and that getItem reads back. Static factories either inflate that layout, optionally under a
 * parent, or wrap a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil's default component and delegates to the @Deprecated variant that takes
 * one.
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

public abstract class ComponentTotalSumItemBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem mItem;

  protected ComponentTotalSumItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.TotalSumItem getItem() {
    // Returns the field as last written by a subclass; this is null before any item is set.
    return mItem;
  }

  @NonNull
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root still supplies layout params for the new
    // view but does not receive it as a child.
    return ViewDataBinding.<ComponentTotalSumItemBinding>inflateInternal(inflater, R.layout.component_total_sum_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTotalSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<ComponentTotalSumItemBinding>inflateInternal(inflater, R.layout.component_total_sum_item, null, false, component);
  }

  public static ComponentTotalSumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTotalSumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from component_total_sum_item and narrows the binding to
    // this type.
    return (ComponentTotalSumItemBinding)bind(component, view, R.layout.component_total_sum_item);
  }
}
