/*
 * Declares the data-binding holder for a booking row: eleven typed view references covering lesson
 * name, start and end time, duration, place, teacher and five indicator images, plus a bindable
 * BookingItem model. The class is abstract and setItem is left to a subclass. Every inflate and
 * bind overload goes through ViewDataBinding's factory for the component_booking_item layout, and
 * overloads without a component argument use DataBindingUtil's default component.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.BookingItem;

public abstract class ComponentBookingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView lessonType;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView teacherTextView;

  @NonNull
  public final TextView tvDuration;

  /**
   * Model for the row, exposed through getItem; it stays null until a subclass's setItem stores
   * one.
   */
  @Bindable
  protected BookingItem mItem;

  protected ComponentBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      TextView endTimeTextView, TextView lessonNameTextView, ImageView lessonPlaceImageView,
      ImageView lessonType, ImageView payLessonImageView, TextView placeTextView,
      TextView startTimeTextView, TextView teacherTextView, TextView tvDuration) {
    // After the parent constructor sets up the root, the eleven views are kept as final fields in
    // the order the constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
    this.tvDuration = tvDuration;
  }

  public abstract void setItem(@Nullable BookingItem item);

  @Nullable
  public BookingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates component_booking_item, attaching to root only when attachToRoot is
    // set, and returns the binding built for that layout.
    return ViewDataBinding.<ComponentBookingItemBinding>inflateInternal(inflater, R.layout.component_booking_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<ComponentBookingItemBinding>inflateInternal(inflater, R.layout.component_booking_item, null, false, component);
  }

  public static ComponentBookingItemBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from component_booking_item; the binding that
    // ViewDataBinding.bind builds for that layout is returned.
    return (ComponentBookingItemBinding)bind(component, view, R.layout.component_booking_item);
  }
}
