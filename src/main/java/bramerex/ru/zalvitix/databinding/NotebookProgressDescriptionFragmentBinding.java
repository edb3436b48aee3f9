/*
 * Exposes the views of the notebook_progress_description_fragment layout and one bindable
 * variable, item, of type NoteDescriptionItem. The view references are set once through the
 * protected constructor. Instances come from the static inflate and bind methods, which use
 * ViewDataBinding's layout-based inflation. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setItem is abstract, so the concrete binding decides how
 * an item reaches the views, while getItem reads the stored field.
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

public abstract class NotebookProgressDescriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivBottomSheetRectangle;

  @NonNull
  public final bramerex.ru.zalvitix.ui.ProfileView2 trainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateAndTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLessonDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLessonName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLessonRecommendation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLessonTag;

  /**
   * Backing field for the bindable item variable; getItem reads it directly, and it is null until
   * something assigns it.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem mItem;

  /**
   * The seven view arguments are stored in final fields; the constructor is protected, so callers
   * get instances through inflate or bind.
   */
  protected NotebookProgressDescriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivBottomSheetRectangle, bramerex.ru.zalvitix.ui.ProfileView2 trainer, androidx.appcompat.widget.AppCompatTextView tvDateAndTime, androidx.appcompat.widget.AppCompatTextView tvLessonDescription, androidx.appcompat.widget.AppCompatTextView tvLessonName, androidx.appcompat.widget.AppCompatTextView tvLessonRecommendation, androidx.appcompat.widget.AppCompatTextView tvLessonTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomSheetRectangle = ivBottomSheetRectangle;
    this.trainer = trainer;
    this.tvDateAndTime = tvDateAndTime;
    this.tvLessonDescription = tvLessonDescription;
    this.tvLessonName = tvLessonName;
    this.tvLessonRecommendation = tvLessonRecommendation;
    this.tvLessonTag = tvLessonTag;
  }

  public abstract void setItem(@Nullable bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem item);

  @Nullable
  public bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem getItem() {
    return mItem;
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookProgressDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; attachToRoot is passed through
    // unchanged.
    return ViewDataBinding.<NotebookProgressDescriptionFragmentBinding>inflateInternal(inflater, R.layout.notebook_progress_description_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotebookProgressDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotebookProgressDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root is created detached and without container layout params.
    return ViewDataBinding.<NotebookProgressDescriptionFragmentBinding>inflateInternal(inflater, R.layout.notebook_progress_description_fragment, null, false, component);
  }

  public static NotebookProgressDescriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotebookProgressDescriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the inherited bind result is cast to this type.
    return (NotebookProgressDescriptionFragmentBinding)bind(component, view, R.layout.notebook_progress_description_fragment);
  }
}
