/*
 * Binds the component_subscribe_family_lesson_pullup layout to a typed object that exposes its
 * RecyclerView familyList and the plain View view4 as final fields. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id. The bind overloads wrap a view
 * that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bramerex.ru.zalvitix.R;

@SuppressWarnings("unchecked")
public abstract class ComponentSubscribeFamilyLessonPullupBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final View view4;

  /**
   * Receives views that the subclass has already found in the inflated tree. The local field count
   * tells the base class how many observable fields it tracks, and the concrete subclass passes 0.
   */
  protected ComponentSubscribeFamilyLessonPullupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView familyList, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyList = familyList;
    this.view4 = view4;
  }

  @NonNull
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated layout is added
    // to root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSubscribeFamilyLessonPullupBinding>inflateInternal(inflater, R.layout.component_subscribe_family_lesson_pullup, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSubscribeFamilyLessonPullupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The returned root view is therefore detached, and no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<ComponentSubscribeFamilyLessonPullupBinding>inflateInternal(inflater, R.layout.component_subscribe_family_lesson_pullup, null, false, component);
  }

  public static ComponentSubscribeFamilyLessonPullupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSubscribeFamilyLessonPullupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up or creates the binding for the view. The cast holds only when
    // the view was inflated from this layout.
    return (ComponentSubscribeFamilyLessonPullupBinding)bind(component, view, R.layout.component_subscribe_family_lesson_pullup);
  }
}
