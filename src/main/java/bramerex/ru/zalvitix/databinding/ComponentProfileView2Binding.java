/*
 * Provides the factories that inflate the component_profile_view2 layout or wrap an already
 * inflated view of it. The class declares no view fields and no bindable variable, so callers
 * reach the layout only through the binding's root. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which make the actual library call.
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

public abstract class ComponentProfileView2Binding extends ViewDataBinding {
  protected ComponentProfileView2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id picks what is inflated; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the view detached, with no parent layout parameters.
    return ViewDataBinding.<ComponentProfileView2Binding>inflateInternal(inflater, R.layout.component_profile_view2, null, false, component);
  }

  public static ComponentProfileView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and narrows the library's ViewDataBinding result to
    // this type.
    return (ComponentProfileView2Binding)bind(component, view, R.layout.component_profile_view2);
  }
}
