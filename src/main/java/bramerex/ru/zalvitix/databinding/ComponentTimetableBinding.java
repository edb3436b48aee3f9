/*
 * Binds the component_timetable layout to one OldTimeTableLessonItem and exposes ten of its child
 * views: four ImageViews, five ChangeFontTextViews and one LinearLayout. The subclass constructor
 * passes those views in the order of the protected constructor's parameters, and each is stored
 * once in a final field. The subclass's setItem stores the lesson in mItem, and getItem returns
 * that reference. Inflate and bind overloads reach library calls keyed by the layout id, using
 * DataBindingUtil's default component unless one is supplied.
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

public abstract class ComponentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView appointmentLessonImageView;

  @NonNull
  public final android.widget.ImageView colorLessonImageView;

  @NonNull
  public final bramerex.ru.zalvitix.ui.ChangeFontTextView endTimeTextView;

  @NonNull
  public final android.widget.LinearLayout lessonDescriptionPlaceLayout;

  @NonNull
  public final bramerex.ru.zalvitix.ui.ChangeFontTextView lessonNameTextView;

  @NonNull
  public final android.widget.ImageView lessonPlaceImageView;

  @NonNull
  public final android.widget.ImageView payLessonImageView;

  @NonNull
  public final bramerex.ru.zalvitix.ui.ChangeFontTextView placeTextView;

  @NonNull
  public final bramerex.ru.zalvitix.ui.ChangeFontTextView startTimeTextView;

  @NonNull
  public final bramerex.ru.zalvitix.ui.ChangeFontTextView teacherTextView;

  @Bindable
  protected bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem mItem;

  /**
   * Argument order must match this parameter list. Same-typed views, such as the four ImageViews
   * or five text views, would swap silently if reordered.
   */
  protected ComponentTimetableBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView appointmentLessonImageView, android.widget.ImageView colorLessonImageView, bramerex.ru.zalvitix.ui.ChangeFontTextView endTimeTextView, android.widget.LinearLayout lessonDescriptionPlaceLayout, bramerex.ru.zalvitix.ui.ChangeFontTextView lessonNameTextView, android.widget.ImageView lessonPlaceImageView, android.widget.ImageView payLessonImageView, bramerex.ru.zalvitix.ui.ChangeFontTextView placeTextView, bramerex.ru.zalvitix.ui.ChangeFontTextView startTimeTextView, bramerex.ru.zalvitix.ui.ChangeFontTextView teacherTextView) {
    // The super call must come first, so the base class is initialised before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.endTimeTextView = endTimeTextView;
    this.lessonDescriptionPlaceLayout = lessonDescriptionPlaceLayout;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.placeTextView = placeTextView;
    this.startTimeTextView = startTimeTextView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * Accepts null, so the lesson can be cleared.
   */
  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false with a root applies only its layout
    // parameters.
    return ViewDataBinding.<ComponentTimetableBinding>inflateInternal(inflater, R.layout.component_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent.
    return ViewDataBinding.<ComponentTimetableBinding>inflateInternal(inflater, R.layout.component_timetable, null, false, component);
  }

  public static ComponentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ComponentTimetableBinding)bind(component, view, R.layout.component_timetable);
  }
}
