/*
 * Holds typed references to a date-choice row: its ConstraintLayout root, an arrow image, and
 * title and value texts. bind finds the three child views by ID and reuses the root itself as the
 * titleValueChooseDateArrowContainer field, so that field and getRoot return the same object.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ApplyPersonalLessonChooseDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * The same object as rootView; no separate lookup fills it.
   */
  @NonNull
  public final ConstraintLayout titleValueChooseDateArrowContainer;

  @NonNull
  public final TextView value;

  private ApplyPersonalLessonChooseDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView title,
      @NonNull ConstraintLayout titleValueChooseDateArrowContainer, @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
    this.titleValueChooseDateArrowContainer = titleValueChooseDateArrowContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPersonalLessonChooseDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPersonalLessonChooseDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_personal_lesson_choose_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPersonalLessonChooseDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout; id is not changed here, but the next lookup overwrites
      // it, so a failure still reports the right view.
      ConstraintLayout titleValueChooseDateArrowContainer = (ConstraintLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ApplyPersonalLessonChooseDateItemBinding((ConstraintLayout) rootView, arrow, title,
          titleValueChooseDateArrowContainer, value);
    }
    // The message names the ID of the first lookup that failed, in the order arrow, title, value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
