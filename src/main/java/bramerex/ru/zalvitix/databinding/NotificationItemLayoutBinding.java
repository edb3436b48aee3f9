/*
 * Declares the data binding base for the notification list item layout: an image, an info text and
 * a proceed text, plus a bindable BlockNotificationItem. The static inflate and bind methods
 * create or attach bindings through the data binding runtime using the default component unless
 * one is given. Writing the item is left to the concrete subclass through setItem.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.blocks.notifications.presenter.items.BlockNotificationItem;

public abstract class NotificationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView proceed;

  /**
   * Marked bindable so a property id exists for it; getItem reads it, while the subclass decides
   * what setting it does.
   */
  @Bindable
  protected BlockNotificationItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected NotificationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView9, TextView infoText, TextView proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.infoText = infoText;
    this.proceed = proceed;
  }

  public abstract void setItem(@Nullable BlockNotificationItem item);

  @Nullable
  public BlockNotificationItem getItem() {
    return mItem;
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, typed by the generic argument.
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemLayoutBinding>inflateInternal(inflater, R.layout.notification_item_layout, null, false, component);
  }

  public static NotificationItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one.
    return (NotificationItemLayoutBinding)bind(component, view, R.layout.notification_item_layout);
  }
}
