/*
 * Holds direct references to five image views and a text view inside a LinearLayout root, found
 * once so callers avoid repeated findViewById calls. inflate creates the layout and hands its root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only if all six
 * are present; otherwise it throws with the name of the first id it could not find. No data is
 * bound here; callers set images and text through the public fields.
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

public final class ComponentUserFriendsFiveImageViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView image1;

  @NonNull
  public final android.widget.ImageView image2;

  @NonNull
  public final android.widget.ImageView image3;

  @NonNull
  public final android.widget.ImageView image4;

  @NonNull
  public final android.widget.ImageView image5;

  @NonNull
  public final android.widget.TextView moreThanFiveCountText;

  private ComponentUserFriendsFiveImageViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image1, @NonNull android.widget.ImageView image2, @NonNull android.widget.ImageView image3, @NonNull android.widget.ImageView image4, @NonNull android.widget.ImageView image5, @NonNull android.widget.TextView moreThanFiveCountText) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.moreThanFiveCountText = moreThanFiveCountText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserFriendsFiveImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserFriendsFiveImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind receives the
    // inflated root itself rather than the parent that inflate returns when attaching. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_user_friends_five_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserFriendsFiveImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.image1;
      // findChildViewById searches only beneath rootView, so rootView's own id never matches.
      android.widget.ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      android.widget.ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      android.widget.ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      android.widget.ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      android.widget.ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.moreThanFiveCountText;
      android.widget.TextView moreThanFiveCountText = ViewBindings.findChildViewById(rootView, id);
      if (moreThanFiveCountText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view passed in is not a LinearLayout.
      return new ComponentUserFriendsFiveImageViewBinding((android.widget.LinearLayout) rootView, image1, image2, image3, image4, image5, moreThanFiveCountText);
    }
    // For example, if image3 is absent, id equals R.id.image3 here, the message ends with that
    // resource's full name, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
