/*
 * Binds the fk_edit_text layout. inflate builds the view tree and hands it to bind, which finds
 * the edit_text, edit_text_container and edit_text_indicator children in that order. It stores
 * them with the ConstraintLayout root in a new instance, and a missing child stops binding with a
 * NullPointerException that names its resource.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class FkEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final LinearLayout editTextIndicator;

  private FkEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout editTextContainer, @NonNull LinearLayout editTextIndicator) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextIndicator = editTextIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater; parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fk_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkEditTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text;
      // The result is cast to the declared type by inference, so a view with this id but of
      // another class fails with ClassCastException instead of taking the missing-view path.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_indicator;
      LinearLayout editTextIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editTextIndicator == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // surfaces here as ClassCastException.
      return new FkEditTextBinding((ConstraintLayout) rootView, editText, editTextContainer,
          editTextIndicator);
    }
    // id names the first lookup that returned null; for example, a layout lacking only
    // edit_text_indicator passes the first two checks and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
