/*
 * Wraps the edit_profile_status_fragment layout: a ConstraintLayout root with a status EditText, a
 * confirm DefaultButton, a TextView named lenghtRemains, another TextView and a plain view.
 * inflate builds the tree and hands it to bind. bind finds the five children by id in a fixed
 * order and throws, naming the first one missing. No text or listeners are set here; callers drive
 * the views through the public fields.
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

public final class EditProfileStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton confirmStatus;

  @NonNull
  public final EditText editStatusField;

  /**
   * A TextView like any other field; nothing in this code writes to it.
   */
  @NonNull
  public final TextView lenghtRemains;

  @NonNull
  public final TextView textView19;

  /**
   * Kept as a plain View since bind needs nothing more specific from it.
   */
  @NonNull
  public final View view11;

  private EditProfileStatusFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton confirmStatus, @NonNull EditText editStatusField,
      @NonNull TextView lenghtRemains, @NonNull TextView textView19, @NonNull View view11) {
    this.rootView = rootView;
    this.confirmStatus = confirmStatus;
    this.editStatusField = editStatusField;
    this.lenghtRemains = lenghtRemains;
    this.textView19 = textView19;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_profile_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileStatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so exactly one missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.confirm_status;
      DefaultButton confirmStatus = ViewBindings.findChildViewById(rootView, id);
      if (confirmStatus == null) {
        break missingId;
      }

      id = R.id.edit_status_field;
      // Being generic, the lookup casts at this assignment; a non-EditText at this id throws
      // ClassCastException.
      EditText editStatusField = ViewBindings.findChildViewById(rootView, id);
      if (editStatusField == null) {
        break missingId;
      }

      id = R.id.lenght_remains;
      TextView lenghtRemains = ViewBindings.findChildViewById(rootView, id);
      if (lenghtRemains == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new EditProfileStatusFragmentBinding((ConstraintLayout) rootView, confirmStatus,
          editStatusField, lenghtRemains, textView19, view11);
    }
    // Converts the failing id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
