/*
 * Declares the typed handle for the room_list_item data-binding layout. It holds three child views
 * as final fields plus a bindable RentaRoom variable, mItem. A concrete subclass fills mItem
 * through setItem() and turns changes into view updates. The static inflate() and bind() methods
 * delegate to ViewDataBinding, which creates the concrete binding for the layout. Overloads
 * without a component use DataBindingUtil's default component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom;

public abstract class RoomListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerL;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Holds the last value passed to setItem(). It is null until set, and getItem() returns it
   * unchanged.
   */
  @Bindable
  protected RentaRoom mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * concrete class here passes 0.
   */
  protected RoomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerL, TextView name, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerL = containerL;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  /**
   * Abstract, so that the concrete class can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable RentaRoom item);

  @Nullable
  public RentaRoom getItem() {
    return mItem;
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so with true the layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomListItemBinding>inflateInternal(inflater, R.layout.room_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root gets no parent layout params and stays detached.
    return ViewDataBinding.<RoomListItemBinding>inflateInternal(inflater, R.layout.room_list_item, null, false, component);
  }

  /**
   * view should be the root of a room_list_item tree. The result of the lookup is cast to this
   * type.
   */
  public static RoomListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomListItemBinding)bind(component, view, R.layout.room_list_item);
  }
}
