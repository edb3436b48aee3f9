/*
 * Binds the profile_header_view layout, whose views are inflated directly into a parent the caller
 * supplies, so that parent becomes the binding's root. bind then finds five required children
 * under that root. It either returns an instance holding them or throws, naming the first missing
 * id.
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

public final class ProfileHeaderViewBinding implements ViewBinding {
  /**
   * Typed as plain View and never narrowed, so bind accepts any root view, including a parent the
   * layout was inflated into.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.ImageView avatarImageView;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.widget.ImageView camera;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView selectedClub;

  private ProfileHeaderViewBinding(@NonNull android.view.View rootView, @NonNull android.widget.ImageView avatarImageView, @NonNull android.widget.ImageView backgroundImage, @NonNull android.widget.ImageView camera, @NonNull android.widget.TextView name, @NonNull android.widget.TextView selectedClub) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.backgroundImage = backgroundImage;
    this.camera = camera;
    this.name = name;
    this.selectedClub = selectedClub;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it and it becomes the root passed
    // to bind. A null parent throws before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views join parent and the returned
    // view is not needed here.
    inflater.inflate(R.layout.profile_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order avatarImageView, backgroundImage, camera, name, selectedClub, and
    // stop at the first miss, whose id stays in id.
    missingId: {
      id = R.id.avatarImageView;
      android.widget.ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      android.widget.ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.camera;
      android.widget.ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectedClub;
      android.widget.TextView selectedClub = ViewBindings.findChildViewById(rootView, id);
      if (selectedClub == null) {
        break missingId;
      }

      // The cast to View cannot fail, so unlike the LinearLayout bindings this one requires no
      // particular root type.
      return new ProfileHeaderViewBinding((android.view.View) rootView, avatarImageView, backgroundImage, camera, name, selectedClub);
    }
    // The resource name of the missing id ends the message. For instance, a parent without camera
    // reports that id after two lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
