/*
 * View binding for an image-source dialog: a LinearLayout root holding two MaterialCardView
 * buttons and two ImageView icons. Both inflate overloads inflate the layout unattached,
 * optionally add it to parent, and delegate to bind. bind looks the four views up in a fixed order
 * and throws on the first one it cannot find.
 */
package bramerex.ru.zalvitix.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

public final class DialogPickImageSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnCamera;

  @NonNull
  public final MaterialCardView btnGallery;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView icGallery;

  private DialogPickImageSourceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnCamera, @NonNull MaterialCardView btnGallery,
      @NonNull ImageView icCamera, @NonNull ImageView icGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.icCamera = icCamera;
    this.icGallery = icGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickImageSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickImageSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attaching to the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_pick_image_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingInflatedId")
  @NonNull
  public static DialogPickImageSourceBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path below, with id still
    // holding the ID of that lookup.
    missingId: {
      // Lookup order is camera card, gallery card, camera icon, gallery icon. If several views are
      // missing, only the first in this order is reported.
      id = R.id.btnCamera;
      MaterialCardView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      MaterialCardView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // The icon IDs are snake_case while their fields are camelCase, so a search by field name
      // won't find these IDs.
      id = R.id.ic_camera;
      ImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.ic_gallery;
      ImageView icGallery = ViewBindings.findChildViewById(rootView, id);
      if (icGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A different root
      // type then throws ClassCastException rather than the missing-ID error.
      return new DialogPickImageSourceBinding((LinearLayout) rootView, btnCamera, btnGallery,
          icCamera, icGallery);
    }
    // For example, if btnCamera is found but btnGallery is not, id equals R.id.btnGallery and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
