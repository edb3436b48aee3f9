/*
 * Wraps the edit_backend_url_fragment layout: a ConstraintLayout root with an EditText, cancel and
 * submit DefaultButtons, and two TextViews. inflate creates the tree and hands it to bind. bind
 * finds each of the five children by id in a fixed order and throws on the first that is absent.
 * The object only exposes these views; reading the editor's text or wiring the buttons is left to
 * its callers.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class EditBackendUrlFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText backendUrlEditor;

  @NonNull
  public final DefaultButton cancel;

  @NonNull
  public final DefaultButton submit;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  private EditBackendUrlFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText backendUrlEditor, @NonNull DefaultButton cancel,
      @NonNull DefaultButton submit, @NonNull TextView textView13, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.backendUrlEditor = backendUrlEditor;
    this.cancel = cancel;
    this.submit = submit;
    this.textView13 = textView13;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBackendUrlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBackendUrlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.edit_backend_url_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBackendUrlFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break out of this block leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.backend_url_editor;
      // A view of another type at this id raises ClassCastException here rather than the
      // missing-view exception.
      EditText backendUrlEditor = ViewBindings.findChildViewById(rootView, id);
      if (backendUrlEditor == null) {
        break missingId;
      }

      id = R.id.cancel;
      // Both buttons are looked up separately by their own ids; a layout missing either one fails
      // bind.
      DefaultButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      DefaultButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws before the object is
      // built.
      return new EditBackendUrlFragmentBinding((ConstraintLayout) rootView, backendUrlEditor,
          cancel, submit, textView13, textView23);
    }
    // The message carries the resource name of the first missing view, for example the name of
    // backend_url_editor if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
