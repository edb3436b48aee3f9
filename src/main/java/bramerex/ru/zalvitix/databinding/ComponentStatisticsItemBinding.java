/*
 * Creates or attaches a binding for the component_statistics_item layout. The inflate and bind
 * calls that take no component fetch the default DataBindingComponent and forward it. The
 * overloads that take a component pass the layout id to ViewDataBinding.inflateInternal, or to the
 * base bind for an existing view.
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

public abstract class ComponentStatisticsItemBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build it; the field count goes unchanged to ViewDataBinding.
   */
  protected ComponentStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded as given; when attachToRoot is false, adding the
    // returned root to a parent is left to the caller.
    return ViewDataBinding.<ComponentStatisticsItemBinding>inflateInternal(inflater, R.layout.component_statistics_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that has no container to supply
    // its layout parameters.
    return ViewDataBinding.<ComponentStatisticsItemBinding>inflateInternal(inflater, R.layout.component_statistics_item, null, false, component);
  }

  public static ComponentStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentStatisticsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ComponentStatisticsItemBinding)bind(component, view, R.layout.component_statistics_item);
  }
}
