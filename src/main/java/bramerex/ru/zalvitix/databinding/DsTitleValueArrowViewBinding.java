/*
 * Wraps the ds_title_value_arrow_view layout: a ConstraintLayout root holding an arrow image plus
 * title and value texts. inflate creates the tree and hands it to bind. bind finds each required
 * child by id and stops at the first one that is missing, throwing with that view's resource name.
 * The root does double duty as the exposed container field.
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

public final class DsTitleValueArrowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  /**
   * This is the same object as rootView, because bind assigns the root itself here, not a child.
   */
  @NonNull
  public final ConstraintLayout titleValueArrowContainer;

  @NonNull
  public final TextView value;

  private DsTitleValueArrowViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView title, @NonNull ConstraintLayout titleValueArrowContainer,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.title = title;
    this.titleValueArrowContainer = titleValueArrowContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsTitleValueArrowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsTitleValueArrowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by hand below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ds_title_value_arrow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsTitleValueArrowViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order: arrow, title, then value. The first missing one ends
    // the search and is the one reported.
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

      // The container is not looked up; it is the root itself, cast to ConstraintLayout.
      ConstraintLayout titleValueArrowContainer = (ConstraintLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container.
      return new DsTitleValueArrowViewBinding((ConstraintLayout) rootView, arrow, title,
          titleValueArrowContainer, value);
    }
    // id still holds the missing view's id, which is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
