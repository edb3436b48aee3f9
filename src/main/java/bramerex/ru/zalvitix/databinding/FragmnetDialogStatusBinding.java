/*
 * Wraps the fragmnet_dialog_status layout, a LinearLayout root with a Button and a TextView kept
 * as final fields. inflate inflates the layout unattached, attaches it to the parent only on
 * request, and calls bind. bind finds the two views by id and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class FragmnetDialogStatusBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button closeBtn;

  @NonNull
  public final android.widget.TextView dialogText;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private FragmnetDialogStatusBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button closeBtn, @NonNull android.widget.TextView dialogText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetDialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragmnet_dialog_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetDialogStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closeBtn;
      android.widget.Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Reached only when closeBtn was found, so a failure here names dialogText.
      id = R.id.dialogText;
      android.widget.TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      return new FragmnetDialogStatusBinding((android.widget.LinearLayout) rootView, closeBtn, dialogText);
    }
    // id holds the last id tried, which is the missing one; getResourceName makes it readable for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
