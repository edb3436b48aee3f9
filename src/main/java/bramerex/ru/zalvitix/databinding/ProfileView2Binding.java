/*
 * Holds typed references to the arrow, avatarImage, subtitle and title views of the profile_view2
 * layout under a LinearLayout root. inflate creates the tree, optionally adds it to a parent, and
 * hands it to bind. bind checks the four ids in order and throws on the first one that is absent.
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

public final class ProfileView2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  private ProfileView2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView arrow, @NonNull android.widget.ImageView avatarImage, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarImage = avatarImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so LayoutParams come from parent while the add happens below. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.profile_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being checked, so a break exits with the first missing one. If
    // subtitle is absent, title is never looked up.
    missingId: {
      id = R.id.arrow;
      android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      android.widget.ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ProfileView2Binding((android.widget.LinearLayout) rootView, arrow, avatarImage, subtitle, title);
    }
    // getResourceName turns the integer id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
