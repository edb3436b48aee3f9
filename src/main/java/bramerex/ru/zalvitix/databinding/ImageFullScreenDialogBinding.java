/*
 * Holds a reference to the single image view of the image_full_screen_dialog layout. inflate
 * builds the layout, and bind finds dialog_image below the root, throwing a NullPointerException
 * with the id's resource name when it is absent. getRoot returns the top ConstraintLayout.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ImageFullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  private ImageFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching is done below and only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.image_full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFullScreenDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; findChildViewById searches only
      // below the root, so dialog_image cannot be the root itself.
      return new ImageFullScreenDialogBinding((ConstraintLayout) rootView, dialogImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
