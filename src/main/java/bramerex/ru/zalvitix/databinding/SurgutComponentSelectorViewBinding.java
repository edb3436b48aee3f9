/*
 * Data-binding base for the surgut_component_selector_view layout. It exposes its SelectorView as
 * a field and holds a SelectorItem that the layout's expressions read. Every inflate and bind
 * overload passes this layout id to a ViewDataBinding helper. Overloads without a component
 * argument pass DataBindingUtil's default component, which may be null.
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

public abstract class SurgutComponentSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final bramerex.ru.zalvitix.ui.components.views.surgut.SelectorView selectorView;

  @Bindable
  protected bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem mItem;

  /**
   * The SelectorView reference arrives already resolved and is stored as given. _localFieldCount
   * is forwarded so ViewDataBinding can track observable local fields.
   */
  protected SurgutComponentSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, bramerex.ru.zalvitix.ui.components.views.surgut.SelectorView selectorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorView = selectorView;
  }

  /**
   * Abstract, so how the item is stored and when selectorView refreshes is decided by the
   * subclass.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SelectorItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component. When attachToRoot
    // is true, the new view is added to root.
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the result is a detached view with no layout params
    // from a container.
    return ViewDataBinding.<SurgutComponentSelectorViewBinding>inflateInternal(inflater, R.layout.surgut_component_selector_view, null, false, component);
  }

  public static SurgutComponentSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a surgut_component_selector_view tree. The cast assumes the
    // helper returns this binding type.
    return (SurgutComponentSelectorViewBinding)bind(component, view, R.layout.surgut_component_selector_view);
  }
}
