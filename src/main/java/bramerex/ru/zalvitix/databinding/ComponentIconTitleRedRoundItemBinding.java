/*
 * Binds R.layout.component_icon_title_red_round_item to a typed object that exposes three views:
 * icon, round and title. It has no bindable variable. Every inflate and bind overload passes this
 * layout id to a ViewDataBinding helper, and the shorter forms use
 * DataBindingUtil.getDefaultComponent(). Callers set content on the exposed views directly.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentIconTitleRedRoundItemBinding extends ViewDataBinding {
  /**
   * Non-null ImageView, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Typed only as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View round;

  /**
   * Non-null TextView. With no variable declared, callers set its text themselves.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores the three views handed over by the concrete binding. They are not reassigned
   * afterwards.
   */
  protected ComponentIconTitleRedRoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.view.View round, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.round = round;
    this.title = title;
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ComponentIconTitleRedRoundItemBinding>inflateInternal(inflater, R.layout.component_icon_title_red_round_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return ViewDataBinding.<ComponentIconTitleRedRoundItemBinding>inflateInternal(inflater, R.layout.component_icon_title_red_round_item, null, false, component);
  }

  public static ComponentIconTitleRedRoundItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentIconTitleRedRoundItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to this type.
    return (ComponentIconTitleRedRoundItemBinding)bind(component, view, R.layout.component_icon_title_red_round_item);
  }
}
