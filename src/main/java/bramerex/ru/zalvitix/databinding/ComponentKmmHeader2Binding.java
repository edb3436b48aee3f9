/*
 * Gives typed access to the component_kmm_header2 layout: its one text view and the HeaderItem2
 * bound to it. An instance comes from an inflate overload or from bind on an existing view. Every
 * path ends in ViewDataBinding with this layout's id, and DataBindingUtil's default component is
 * filled in when the caller gives none. A concrete subclass implements setItem, which stores into
 * mItem for getItem to read back.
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

public abstract class ComponentKmmHeader2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView header2;

  @Bindable
  protected bramerex.ru.zalvitix.design_system.items.HeaderItem2 mItem;

  /**
   * Called by the subclass once it has located the views; the header view is stored so callers can
   * reach it without findViewById.
   */
  protected ComponentKmmHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView header2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header2 = header2;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.design_system.items.HeaderItem2 item);

  @Nullable
  public bramerex.ru.zalvitix.design_system.items.HeaderItem2 getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ComponentKmmHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentKmmHeader2Binding>inflateInternal(inflater, R.layout.component_kmm_header2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ComponentKmmHeader2Binding>inflateInternal(inflater, R.layout.component_kmm_header2, null, false, component);
  }

  public static ComponentKmmHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentKmmHeader2Binding)bind(component, view, R.layout.component_kmm_header2);
  }
}
