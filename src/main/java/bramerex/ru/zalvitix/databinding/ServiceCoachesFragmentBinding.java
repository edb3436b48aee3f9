/*
 * Data-binding base for the service_coaches_fragment layout. It declares no view fields and no
 * variables, so a binding gives access to the root only through the ViewDataBinding API. Each
 * inflate and bind overload passes this layout id to a ViewDataBinding helper. The overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class ServiceCoachesFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded so ViewDataBinding can size its tracking of observable local
   * fields.
   */
  protected ServiceCoachesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which can be null if none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and adds the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ServiceCoachesFragmentBinding>inflateInternal(inflater, R.layout.service_coaches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceCoachesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned view has no parent and no layout params
    // taken from a container.
    return ViewDataBinding.<ServiceCoachesFragmentBinding>inflateInternal(inflater, R.layout.service_coaches_fragment, null, false, component);
  }

  public static ServiceCoachesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceCoachesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from service_coaches_fragment. The cast assumes the helper returns this
    // binding type for that layout id.
    return (ServiceCoachesFragmentBinding)bind(component, view, R.layout.service_coaches_fragment);
  }
}
