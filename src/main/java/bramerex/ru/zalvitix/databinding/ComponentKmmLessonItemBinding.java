/*
 * Binds the component_kmm_lesson_item layout to a ClientLesson and exposes the lesson's color
 * image view to callers. Construction goes through the static inflate and bind factories. They all
 * route to ViewDataBinding with this layout id and fill in DataBindingUtil's default component
 * when no component is passed. setItem is left abstract for a subclass to implement, while getItem
 * simply returns the protected mItem field the subclass writes.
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

public abstract class ComponentKmmLessonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView colorLessonImageView;

  @Bindable
  protected bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson mItem;

  protected ComponentKmmLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView colorLessonImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLessonImageView = colorLessonImageView;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson item);

  @Nullable
  public bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson getItem() {
    // Returns the last ClientLesson given to setItem, or null before the first call or after
    // setItem(null).
    return mItem;
  }

  @NonNull
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only to
    // create its layout params.
    return ViewDataBinding.<ComponentKmmLessonItemBinding>inflateInternal(inflater, R.layout.component_kmm_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentKmmLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentKmmLessonItemBinding>inflateInternal(inflater, R.layout.component_kmm_lesson_item, null, false, component);
  }

  public static ComponentKmmLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentKmmLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentKmmLessonItemBinding)bind(component, view, R.layout.component_kmm_lesson_item);
  }
}
