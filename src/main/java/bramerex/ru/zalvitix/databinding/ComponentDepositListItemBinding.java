/*
 * Binds the layout R.layout.component_deposit_list_item to a typed object that exposes its arrow
 * ImageView and one bindable DepositItem variable. Every static inflate and bind overload ends in
 * a ViewDataBinding helper that receives this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass supplies setItem,
 * and that is where the views are refreshed from the item.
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

public abstract class ComponentDepositListItemBinding extends ViewDataBinding {
  /**
   * Non-null view taken from the inflated layout. It is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final android.widget.ImageView arrow;

  /**
   * Backing field for the item property. getItem reads it directly, so it stays null until a
   * subclass's setItem stores a value.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem mItem;

  protected ComponentDepositListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
  }

  /**
   * Abstract so that the concrete binding can record the item and schedule a rebind. Null is
   * allowed.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.item.DepositItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets LayoutInflater build layout params from the parent
    // without adding the view to it.
    return ViewDataBinding.<ComponentDepositListItemBinding>inflateInternal(inflater, R.layout.component_deposit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and is not attached.
    return ViewDataBinding.<ComponentDepositListItemBinding>inflateInternal(inflater, R.layout.component_deposit_list_item, null, false, component);
  }

  public static ComponentDepositListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDepositListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ComponentDepositListItemBinding)bind(component, view, R.layout.component_deposit_list_item);
  }
}
