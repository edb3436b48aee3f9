/*
 * Base for the title item layout binding. It holds the TitleItem being shown and returns it from
 * getItem, while setItem is left abstract so a subclass decides how the views react. Static
 * inflate and bind methods always target R.layout.surgut_component_title. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding.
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

public abstract class SurgutComponentTitleBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem mItem;

  protected SurgutComponentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem item);

  @Nullable
  public bramerex.ru.zalvitix.ui.components.items.surgut.TitleItem getItem() {
    // Returns null while no item has been assigned.
    return mItem;
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view has no parent and gets no layout params
    // from a container.
    return ViewDataBinding.<SurgutComponentTitleBinding>inflateInternal(inflater, R.layout.surgut_component_title, null, false, component);
  }

  public static SurgutComponentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the title layout.
    return (SurgutComponentTitleBinding)bind(component, view, R.layout.surgut_component_title);
  }
}
