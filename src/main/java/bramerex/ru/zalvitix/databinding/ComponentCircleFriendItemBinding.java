/*
 * Typed handle for the component_circle_friend_item layout; it exposes no views and declares no
 * variables, so it carries no typed fields beyond what ViewDataBinding provides. Inflate methods
 * build the layout and bind methods attach to a view already built from it, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on.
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

public abstract class ComponentCircleFriendItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; since the class is abstract, instances come from a subclass.
   */
  protected ComponentCircleFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root.
    return ViewDataBinding.<ComponentCircleFriendItemBinding>inflateInternal(inflater, R.layout.component_circle_friend_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCircleFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root has no parent yet.
    return ViewDataBinding.<ComponentCircleFriendItemBinding>inflateInternal(inflater, R.layout.component_circle_friend_item, null, false, component);
  }

  public static ComponentCircleFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCircleFriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the component_circle_friend_item layout id and casts to this type.
    return (ComponentCircleFriendItemBinding)bind(component, view, R.layout.component_circle_friend_item);
  }
}
