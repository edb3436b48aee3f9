/*
 * Provides the data-binding type for component_membership_info_item, which displays a
 * MembershipInfoItem and exposes six of the layout's views as public fields. Every inflate and
 * bind overload passes this layout's id to ViewDataBinding, using DataBindingUtil's default
 * component when the caller supplies none. ComponentMembershipInfoItemBindingImpl extends it: it
 * fills the view fields, implements setItem, and writes the end date, visit total and visit
 * balance texts from the item. The icon and the two description labels are only exposed here and
 * are not written by that subclass.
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

public abstract class ComponentMembershipInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView endDate;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView totalVisits;

  @NonNull
  public final android.widget.TextView totalVisitsDescription;

  @NonNull
  public final android.widget.TextView visitsBalance;

  @NonNull
  public final android.widget.TextView visitsBalanceDescription;

  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem mItem;

  /**
   * Called by the subclass with the views from bindings[1] to bindings[6], in the same order as
   * the parameters.
   */
  protected ComponentMembershipInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView endDate, android.widget.ImageView icon, android.widget.TextView totalVisits, android.widget.TextView totalVisitsDescription, android.widget.TextView visitsBalance, android.widget.TextView visitsBalanceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.icon = icon;
    this.totalVisits = totalVisits;
    this.totalVisitsDescription = totalVisitsDescription;
    this.visitsBalance = visitsBalance;
    this.visitsBalanceDescription = visitsBalanceDescription;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.MembershipInfoItem getItem() {
    // Returns whatever setItem last stored; null before the first call.
    return mItem;
  }

  @NonNull
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then there is no container to attach to and no layout params are
    // inherited.
    return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMembershipInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached view with no parent and no container layout params.
    return ViewDataBinding.<ComponentMembershipInfoItemBinding>inflateInternal(inflater, R.layout.component_membership_info_item, null, false, component);
  }

  public static ComponentMembershipInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMembershipInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast narrows the library's general return type.
    return (ComponentMembershipInfoItemBinding)bind(component, view, R.layout.component_membership_info_item);
  }
}
