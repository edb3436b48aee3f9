/*
 * Typed handle on the component_timetable_v2 layout. Thirteen child views are held in final
 * fields: six ImageViews, five TextViews, a RecyclerView and a FrameLayout. A
 * SurgutTimeTableLessonItem sits in the bindable mItem slot. The protected constructor receives
 * views a subclass has already located and stores each one as given. setItem is left to that
 * subclass, while getItem reads mItem back. Every inflate and bind overload resolves to
 * R.layout.component_timetable_v2, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem;

@SuppressWarnings("unchecked")
public abstract class ComponentTimetableV2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView appointmentLessonImageView;

  @NonNull
  public final ImageView colorLessonImageView;

  @NonNull
  public final FrameLayout containerImg;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final ImageView lessonPlaceImageView;

  @NonNull
  public final ImageView payLessonImageView;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final ImageView replaceImg;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView teacherTextView;

  /**
   * Null until a subclass's setItem stores an item. getItem returns it unchanged.
   */
  @Bindable
  protected SurgutTimeTableLessonItem mItem;

  /**
   * The parameter order is fixed. A subclass passing views in another order would put them in the
   * wrong fields wherever types coincide, such as among the five TextViews or the six ImageViews,
   * and no error would be raised.
   */
  protected ComponentTimetableV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appointmentLessonImageView, ImageView colorLessonImageView,
      FrameLayout containerImg, TextView endTimeTextView, TextView lessonNameTextView,
      ImageView lessonPlaceImageView, ImageView payLessonImageView, ImageView personImg,
      TextView placeTextView, ImageView replaceImg, TextView startTimeTextView,
      RecyclerView tagsRecyclerView, TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLessonImageView = appointmentLessonImageView;
    this.colorLessonImageView = colorLessonImageView;
    this.containerImg = containerImg;
    this.endTimeTextView = endTimeTextView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.payLessonImageView = payLessonImageView;
    this.personImg = personImg;
    this.placeTextView = placeTextView;
    this.replaceImg = replaceImg;
    this.startTimeTextView = startTimeTextView;
    this.tagsRecyclerView = tagsRecyclerView;
    this.teacherTextView = teacherTextView;
  }

  /**
   * Abstract, so the concrete binding decides whether storing an item also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setItem(@Nullable SurgutTimeTableLessonItem item);

  @Nullable
  public SurgutTimeTableLessonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only provides
    // layout parameters, the usual choice for RecyclerView rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentTimetableV2Binding>inflateInternal(inflater, R.layout.component_timetable_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimetableV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the layout_ attributes on the layout's root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ComponentTimetableV2Binding>inflateInternal(inflater, R.layout.component_timetable_v2, null, false, component);
  }

  public static ComponentTimetableV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimetableV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was bound to a different layout.
    return (ComponentTimetableV2Binding)bind(component, view, R.layout.component_timetable_v2);
  }
}
