/*
 * Gives typed inflate and bind entry points for R.layout.component_group_client. It declares no
 * view fields and no variables. Each overload passes that layout id to a ViewDataBinding helper,
 * and the overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ComponentGroupClientBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. No views or variables are stored.
   */
  protected ComponentGroupClientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params but the view is not added to it.
    return ViewDataBinding.<ComponentGroupClientBinding>inflateInternal(inflater, R.layout.component_group_client, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGroupClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<ComponentGroupClientBinding>inflateInternal(inflater, R.layout.component_group_client, null, false, component);
  }

  public static ComponentGroupClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGroupClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this layout id to this type.
    return (ComponentGroupClientBinding)bind(component, view, R.layout.component_group_client);
  }
}
