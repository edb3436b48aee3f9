/*
 * Defines the binding for component_lesson_personal_item, which pairs a PersonalLessonItem with
 * seven views of the layout exposed as public fields. Instances come only from the static inflate
 * and bind overloads. Each of these reaches ViewDataBinding with this layout's id and falls back
 * to DataBindingUtil's default component. setItem is abstract; a subclass implements it and stores
 * the item in mItem, the field getItem reads.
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

public abstract class ComponentLessonPersonalItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView approvedCard;

  @NonNull
  public final android.widget.ImageView colorLessonImageView;

  @NonNull
  public final android.widget.TextView isApprovedCardText;

  @NonNull
  public final android.widget.ImageView lessonPlaceImageView;

  @NonNull
  public final android.widget.TextView lessonType;

  @NonNull
  public final android.widget.TextView placeTextView;

  @NonNull
  public final android.widget.TextView teacherTextView;

  @Bindable
  protected bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem mItem;

  /**
   * Stores the seven child views in the order the subclass passes them; swapping two arguments of
   * the same type would silently put a view in the wrong field.
   */
  protected ComponentLessonPersonalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView approvedCard, android.widget.ImageView colorLessonImageView, android.widget.TextView isApprovedCardText, android.widget.ImageView lessonPlaceImageView, android.widget.TextView lessonType, android.widget.TextView placeTextView, android.widget.TextView teacherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedCard = approvedCard;
    this.colorLessonImageView = colorLessonImageView;
    this.isApprovedCardText = isApprovedCardText;
    this.lessonPlaceImageView = lessonPlaceImageView;
    this.lessonType = lessonType;
    this.placeTextView = placeTextView;
    this.teacherTextView = teacherTextView;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem getItem() {
    // Returns the stored PersonalLessonItem, or null until setItem stores one.
    return mItem;
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form the default binding component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no container
    // layout params.
    return ViewDataBinding.<ComponentLessonPersonalItemBinding>inflateInternal(inflater, R.layout.component_lesson_personal_item, null, false, component);
  }

  public static ComponentLessonPersonalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonPersonalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats the view as an already inflated copy of this layout instead of creating new views.
    return (ComponentLessonPersonalItemBinding)bind(component, view, R.layout.component_lesson_personal_item);
  }
}
