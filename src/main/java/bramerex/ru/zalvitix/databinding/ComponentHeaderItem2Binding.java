/*
 * Binds R.layout.component_header_item2 to a typed object that exposes its header2 TextView and a
 * bindable HeaderItem2. Each inflate or bind overload passes this layout id to a ViewDataBinding
 * helper. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Copying item data into the view is left to the concrete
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

public abstract class ComponentHeaderItem2Binding extends ViewDataBinding {
  /**
   * Non-null TextView from the layout. It is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView header2;

  /**
   * Returned directly by getItem. It stays null until a subclass's setItem assigns an item.
   */
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.HeaderItem2 mItem;

  protected ComponentHeaderItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView header2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header2 = header2;
  }

  /**
   * The concrete binding implements this to store the item and request a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.HeaderItem2 item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.HeaderItem2 getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view remains detached.
    return ViewDataBinding.<ComponentHeaderItem2Binding>inflateInternal(inflater, R.layout.component_header_item2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentHeaderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ComponentHeaderItem2Binding>inflateInternal(inflater, R.layout.component_header_item2, null, false, component);
  }

  public static ComponentHeaderItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentHeaderItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for this layout id to this type.
    return (ComponentHeaderItem2Binding)bind(component, view, R.layout.component_header_item2);
  }
}
