/*
 * Wraps the editable_dialog_layout layout: a ConstraintLayout root holding one FkEditText. inflate
 * builds the tree and passes it to bind. bind looks the field up by id and throws if it is absent,
 * otherwise exposing the root and the field.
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
import bramerex.ru.zalvitix.ui.FkEditText;

public final class EditableDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single input view, found by the email_edit_text id.
   */
  @NonNull
  public final FkEditText emailEditText;

  private EditableDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FkEditText emailEditText) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but does not attach; attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.editable_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean that email_edit_text is missing.
    missingId: {
      id = R.id.email_edit_text;
      FkEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new EditableDialogLayoutBinding((ConstraintLayout) rootView, emailEditText);
    }
    // The message uses the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
