/*
 * Declares the data-binding contract for a membership_card_service_item row: three views with IDs
 * exposed as fields, and one bindable Service variable named item. setItem is abstract and
 * supplied by MembershipCardServiceItemBindingImpl, which stores the value in mItem and schedules
 * a rebind, while getItem returns mItem. Every inflate and bind overload reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class MembershipCardServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrowEnd;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvServiceName;

  /**
   * Null until setItem is called; getItem returns this value as is.
   */
  @Bindable
  protected bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service mItem;

  /**
   * The concrete class passes 0 for _localFieldCount, in line with its onFieldChange handling no
   * field.
   */
  protected MembershipCardServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrowEnd, android.widget.TextView tvCount, android.widget.TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowEnd = ivArrowEnd;
    this.tvCount = tvCount;
    this.tvServiceName = tvServiceName;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service item);

  @Nullable
  public bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Service getItem() {
    return mItem;
  }

  @NonNull
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MembershipCardServiceItemBinding>inflateInternal(inflater, R.layout.membership_card_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCardServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MembershipCardServiceItemBinding>inflateInternal(inflater, R.layout.membership_card_service_item, null, false, component);
  }

  public static MembershipCardServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipCardServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID so the library can pick the matching binding; the result is cast to
    // this type.
    return (MembershipCardServiceItemBinding)bind(component, view, R.layout.membership_card_service_item);
  }
}
