/*
 * Supplies typed inflate and bind entry points for R.layout.component_group_client_header. It
 * exposes no views and holds no bindable variable. All overloads reach a ViewDataBinding helper
 * with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ComponentGroupClientHeaderBinding extends ViewDataBinding {
  /**
   * Forwards straight to ViewDataBinding. Nothing else is kept.
   */
  protected ComponentGroupClientHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only shapes layout params and the view stays
    // unattached.
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent-derived layout params are applied.
    return ViewDataBinding.<ComponentGroupClientHeaderBinding>inflateInternal(inflater, R.layout.component_group_client_header, null, false, component);
  }

  public static ComponentGroupClientHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view for this layout id and narrows the result to this type.
    return (ComponentGroupClientHeaderBinding)bind(component, view, R.layout.component_group_client_header);
  }
}
