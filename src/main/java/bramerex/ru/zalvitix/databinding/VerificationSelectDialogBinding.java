/*
 * Binds the verification_select_dialog layout, a LinearLayout holding a camera text view and a
 * gallery text view, to typed fields. inflate inflates the layout and passes the view to bind.
 * bind finds both children by id in order and throws a NullPointerException naming the first one
 * absent. The fields are final, so a binding stays tied to the views it was built from.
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

public final class VerificationSelectDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvCamera;

  @NonNull
  public final android.widget.TextView tvGallery;

  private VerificationSelectDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvCamera, @NonNull android.widget.TextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.verification_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated before each lookup, a break leaves it on the missing view. If tvCamera
    // is found but tvGallery is not, the error names tvGallery.
    missingId: {
      id = R.id.tvCamera;
      android.widget.TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      android.widget.TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // This line is reached only when both views were found. The root must be a LinearLayout, or
      // the cast throws.
      return new VerificationSelectDialogBinding((android.widget.LinearLayout) rootView, tvCamera, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
