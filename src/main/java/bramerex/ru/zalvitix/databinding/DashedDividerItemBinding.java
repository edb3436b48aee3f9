/*
 * Binds the dashed_divider_item layout to one nullable item object through the data-binding
 * runtime. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which calls inflateInternal
 * with the layout id. The bind overloads follow the same pattern using ViewDataBinding's bind.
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

public abstract class DashedDividerItemBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem mItem;

  protected DashedDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides how the item is stored and applied to the views;
   * null is an allowed argument.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DashedDividerItem getItem() {
    return mItem;
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged; with a null root, LayoutInflater attaches
    // nothing whatever attachToRoot says.
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashedDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is never attached, so
    // callers must add it themselves.
    return ViewDataBinding.<DashedDividerItemBinding>inflateInternal(inflater, R.layout.dashed_divider_item, null, false, component);
  }

  public static DashedDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashedDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind asks the data-binding runtime for a binding of this layout id on the given view, and
    // the cast narrows the result to this type.
    return (DashedDividerItemBinding)bind(component, view, R.layout.dashed_divider_item);
  }
}
