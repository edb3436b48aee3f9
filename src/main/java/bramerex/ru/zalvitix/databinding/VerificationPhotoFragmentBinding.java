/*
 * Binds the verification_photo_fragment layout to typed fields: a proceed button and two image
 * views under a LinearLayout root. Both inflate overloads end in bind. bind looks up each required
 * child by id and builds the binding only when it finds all of them; otherwise it throws with the
 * resource name of the first one missing. getRoot returns the root view so a fragment or activity
 * can show it.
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

public final class VerificationPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnProceed;

  @NonNull
  public final android.widget.ImageView ivAddPhoto;

  @NonNull
  public final android.widget.ImageView tvAddPhoto;

  private VerificationPhotoFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnProceed, @NonNull android.widget.ImageView ivAddPhoto, @NonNull android.widget.ImageView tvAddPhoto) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.ivAddPhoto = ivAddPhoto;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is left to
    // the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.verification_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationPhotoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if btnProceed is found but ivAddPhoto is not, the message carries ivAddPhoto's resource
    // name.
    missingId: {
      id = R.id.btnProceed;
      android.widget.Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      android.widget.ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      android.widget.ImageView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new VerificationPhotoFragmentBinding((android.widget.LinearLayout) rootView, btnProceed, ivAddPhoto, tvAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
