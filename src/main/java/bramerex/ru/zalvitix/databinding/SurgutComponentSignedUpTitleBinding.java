/*
 * Data-binding base for the surgut_component_signed_up_title layout. It exposes the
 * userSignedUpLessonsSwitch SwitchCompat as a field and holds a SignedUpTitleItem that the
 * layout's expressions read. Every inflate and bind overload passes this layout id to a
 * ViewDataBinding helper. The overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class SurgutComponentSignedUpTitleBinding extends ViewDataBinding {
  /**
   * A SwitchCompat, so its checked state can be read or changed and its change listeners set
   * directly through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat userSignedUpLessonsSwitch;

  @Bindable
  protected bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem mItem;

  /**
   * Stores the resolved switch reference as given and forwards _localFieldCount so ViewDataBinding
   * can track observable local fields.
   */
  protected SurgutComponentSignedUpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat userSignedUpLessonsSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSignedUpLessonsSwitch = userSignedUpLessonsSwitch;
  }

  /**
   * Abstract, so how the item is stored and when the switch refreshes is decided by the subclass.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item.SignedUpTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates via DataBindingUtil with the given component and adds the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SurgutComponentSignedUpTitleBinding>inflateInternal(inflater, R.layout.surgut_component_signed_up_title, root, attachToRoot, component);
  }

  @NonNull
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurgutComponentSignedUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is detached and has no container layout params.
    return ViewDataBinding.<SurgutComponentSignedUpTitleBinding>inflateInternal(inflater, R.layout.surgut_component_signed_up_title, null, false, component);
  }

  public static SurgutComponentSignedUpTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurgutComponentSignedUpTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a surgut_component_signed_up_title tree. The cast assumes the
    // helper returns this binding type.
    return (SurgutComponentSignedUpTitleBinding)bind(component, view, R.layout.surgut_component_signed_up_title);
  }
}
