/*
 * Inflates the component_team_list_view_item layout or wraps an existing view of it. The class
 * exposes no child views and no item, so callers reach the layout only through the binding's root.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms.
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

public abstract class ComponentTeamListViewItemBinding extends ViewDataBinding {
  protected ComponentTeamListViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may lend layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ComponentTeamListViewItemBinding>inflateInternal(inflater, R.layout.component_team_list_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTeamListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent and no parent layout parameters.
    return ViewDataBinding.<ComponentTeamListViewItemBinding>inflateInternal(inflater, R.layout.component_team_list_view_item, null, false, component);
  }

  public static ComponentTeamListViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTeamListViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view.
    return (ComponentTeamListViewItemBinding)bind(component, view, R.layout.component_team_list_view_item);
  }
}
