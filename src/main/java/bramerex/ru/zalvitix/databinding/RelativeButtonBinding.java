/*
 * Binds the relative_button layout, whose root ConstraintLayout also serves as the button
 * background, to typed fields for its text and progress bar. inflate() creates the tree, and
 * bind() checks both children before building the binding. If a child is missing, bind() throws a
 * NullPointerException naming the first missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class RelativeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonBackground;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private RelativeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonBackground, @NonNull TextView buttonText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching at this point would make inflate()
    // return the parent rather than the button root that bind() needs.
    View root = inflater.inflate(R.layout.relative_button, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // buttonBackground is the root view itself, cast without a lookup, so it and getRoot() are
      // one object. A root of another type fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout buttonBackground = (ConstraintLayout) rootView;

      // button_text is checked before progress_bar, so if both are absent only button_text is
      // reported.
      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new RelativeButtonBinding((ConstraintLayout) rootView, buttonBackground, buttonText,
          progressBar);
    }
    // A missing progress_bar yields a message ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
