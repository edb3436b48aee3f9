/*
 * Data-binding base for the surgut_component_personal_manager_item_view layout. It exposes no view
 * fields and holds a PersonalManagerIconTitleItem that the layout's expressions read. Every
 * inflate and bind overload passes this layout id to a ViewDataBinding helper. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class SurgutComponentPersonalManagerItemViewBinding extends ViewDataBinding {
  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.account2.presenter.PersonalManagerIconTitleItem mItem;

  /**
   * Takes no view references, only the component, the root and the count of observable local
   * fields forwarded to ViewDataBinding.
   */
  protected SurgutComponentPersonalManagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so how the item is stored and when bound views refresh is decided by the subclass.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.profile.account2.presenter.PersonalManagerIconTitleItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.account2.presenter.PersonalManagerIconTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates via DataBindingUtil with the given component. The view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<SurgutComponentPersonalManagerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the new root has no container layout params and is not attached.
    return ViewDataBinding.<SurgutComponentPersonalManagerItemViewBinding>inflateInternal(inflater, R.layout.surgut_component_personal_manager_item_view, null, false, component);
  }

  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentPersonalManagerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this item layout. The cast assumes the helper returns this
    // binding type.
    return (SurgutComponentPersonalManagerItemViewBinding)bind(component, view, R.layout.surgut_component_personal_manager_item_view);
  }
}
