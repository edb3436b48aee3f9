/*
 * Data-binding wrapper for the default_tabs_screen layout, holding its TabLayout and ViewPager2 as
 * final fields filled when the binding is created. Factory methods either inflate the layout or
 * bind an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated component-taking ones do the work
 * through inflateInternal or bind with the layout id. No @Bindable field is declared here, so this
 * class only gives typed access to the two views.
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

public abstract class DefaultTabsScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Protected, called by the concrete binding with the two views it located; _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected DefaultTabsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given; with a null root, LayoutInflater attaches nothing
    // whatever its value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultTabsScreenBinding>inflateInternal(inflater, R.layout.default_tabs_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultTabsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and carries no container layout
    // params.
    return ViewDataBinding.<DefaultTabsScreenBinding>inflateInternal(inflater, R.layout.default_tabs_screen, null, false, component);
  }

  public static DefaultTabsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultTabsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to this binding type.
    return (DefaultTabsScreenBinding)bind(component, view, R.layout.default_tabs_screen);
  }
}
