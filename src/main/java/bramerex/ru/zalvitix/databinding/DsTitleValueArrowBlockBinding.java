/*
 * Wraps the ds_title_value_arrow_block layout, whose ConstraintLayout root holds one
 * TitleValueArrowView. inflate builds the view tree and passes it to bind. bind finds the child by
 * id and throws if it is absent. The resulting object only exposes the root and that child.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.design_system.views.TitleValueArrowView;

public final class DsTitleValueArrowBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleValueArrowView titleValueArrowView;

  private DsTitleValueArrowBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleValueArrowView titleValueArrowView) {
    this.rootView = rootView;
    this.titleValueArrowView = titleValueArrowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsTitleValueArrowBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsTitleValueArrowBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still applies the parent's layout params.
    // The view is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ds_title_value_arrow_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsTitleValueArrowBlockBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break when the view is missing, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.titleValueArrowView;
      TitleValueArrowView titleValueArrowView = ViewBindings.findChildViewById(rootView, id);
      if (titleValueArrowView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DsTitleValueArrowBlockBinding((ConstraintLayout) rootView, titleValueArrowView);
    }
    // Turns the missing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
