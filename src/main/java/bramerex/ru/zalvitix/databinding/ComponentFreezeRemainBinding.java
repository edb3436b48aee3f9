/*
 * Binds R.layout.component_freeze_remain to a typed object that exposes its icon ImageView and a
 * bindable FreezeRemainItem. Each static inflate or bind call reaches a ViewDataBinding helper
 * carrying this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). View updates from the item happen in the concrete
 * subclass's setItem.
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

public abstract class ComponentFreezeRemainBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument. Callers can rely on it being non-null after
   * construction.
   */
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Read as-is by getItem, so it is null until setItem in a subclass assigns an item.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem mItem;

  protected ComponentFreezeRemainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Left abstract so the concrete binding can store the item and request a rebind. Null is
   * accepted.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.membership_details.presenter.item.FreezeRemainItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that substitutes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ComponentFreezeRemainBinding>inflateInternal(inflater, R.layout.component_freeze_remain, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentFreezeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return ViewDataBinding.<ComponentFreezeRemainBinding>inflateInternal(inflater, R.layout.component_freeze_remain, null, false, component);
  }

  public static ComponentFreezeRemainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFreezeRemainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's general result is cast to this layout's binding type.
    return (ComponentFreezeRemainBinding)bind(component, view, R.layout.component_freeze_remain);
  }
}
