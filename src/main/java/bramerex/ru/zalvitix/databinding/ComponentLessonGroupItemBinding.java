/*
 * Describes the data-binding object for component_lesson_group_item, which shows a GroupLessonItem
 * and exposes an approval card, its text and a lesson color image. Callers create it through
 * inflate or bind. Each overload reaches ViewDataBinding with this layout id and uses
 * DataBindingUtil's default component when none is passed. ComponentLessonGroupItemBindingImpl
 * subclasses it, fills the three view fields from its mapped views and implements setItem. That
 * subclass writes only text views with no public field, so the card, its text and the image are
 * left for callers to set.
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

public abstract class ComponentLessonGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView approvedCard;

  @NonNull
  public final android.widget.ImageView colorLessonImageView;

  @NonNull
  public final android.widget.TextView isApprovedCardText;

  @Bindable
  protected bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem mItem;

  /**
   * Receives views already located by the subclass, which passes bindings[1] to bindings[3] in
   * this parameter order; swapping two arguments of the same type would put a view in the wrong
   * field.
   */
  protected ComponentLessonGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView approvedCard, android.widget.ImageView colorLessonImageView, android.widget.TextView isApprovedCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedCard = approvedCard;
    this.colorLessonImageView = colorLessonImageView;
    this.isApprovedCardText = isApprovedCardText;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem getItem() {
    // Reads the field set by setItem; null before the first call.
    return mItem;
  }

  @NonNull
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentLessonGroupItemBinding>inflateInternal(inflater, R.layout.component_lesson_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentLessonGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentLessonGroupItemBinding>inflateInternal(inflater, R.layout.component_lesson_group_item, null, false, component);
  }

  public static ComponentLessonGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentLessonGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (ComponentLessonGroupItemBinding)bind(component, view, R.layout.component_lesson_group_item);
  }
}
