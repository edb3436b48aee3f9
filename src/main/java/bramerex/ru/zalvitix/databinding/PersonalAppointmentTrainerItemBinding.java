/*
 * Declares the data-binding type for the personal_appointment_trainer_item layout: public view
 * references plus a bindable item of type PersonalAppointmentTrainerItem. Every static inflate and
 * bind method routes through ViewDataBinding, using either a component the caller passes or
 * DataBindingUtil's default component. The concrete subclass that these methods return supplies
 * setItem.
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

public abstract class PersonalAppointmentTrainerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView chat;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final bramerex.ru.zalvitix.modules.promotions.view.CornerImageView image;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView position;

  /**
   * getItem returns this field as it is, so it reads null until something assigns it.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem mItem;

  protected PersonalAppointmentTrainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView chat, android.widget.LinearLayout container, bramerex.ru.zalvitix.modules.promotions.view.CornerImageView image, android.widget.TextView name, android.widget.TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.container = container;
    this.image = image;
    this.name = name;
    this.position = position;
  }

  /**
   * This method is abstract, so storing the item and refreshing any views live in the subclass
   * that inflate and bind return.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem getItem() {
    return mItem;
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one, and forwards to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<PersonalAppointmentTrainerItemBinding>inflateInternal(inflater, R.layout.personal_appointment_trainer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent
    // LayoutParams.
    return ViewDataBinding.<PersonalAppointmentTrainerItemBinding>inflateInternal(inflater, R.layout.personal_appointment_trainer_item, null, false, component);
  }

  public static PersonalAppointmentTrainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalAppointmentTrainerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id and view, and the
    // cast assumes the result is this class.
    return (PersonalAppointmentTrainerItemBinding)bind(component, view, R.layout.personal_appointment_trainer_item);
  }
}
