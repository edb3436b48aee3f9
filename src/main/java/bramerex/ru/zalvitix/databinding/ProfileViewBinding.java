/*
 * Binds the profile_view layout by inflating it straight into a required parent and treating that
 * parent as the root. bind then resolves six required children: addition, arrow, avatarImageView,
 * backgroundImage, camera and name. It either returns an instance holding them or throws, naming
 * the first absent id.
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

public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.TextView addition;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.ImageView avatarImageView;

  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final android.view.View camera;

  @NonNull
  public final android.widget.TextView name;

  private ProfileViewBinding(@NonNull android.view.View rootView, @NonNull android.widget.TextView addition, @NonNull android.widget.ImageView arrow, @NonNull android.widget.ImageView avatarImageView, @NonNull android.widget.ImageView backgroundImage, @NonNull android.view.View camera, @NonNull android.widget.TextView name) {
    this.rootView = rootView;
    this.addition = addition;
    this.arrow = arrow;
    this.avatarImageView = avatarImageView;
    this.backgroundImage = backgroundImage;
    this.camera = camera;
    this.name = name;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is attached to it and it is then bound
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent because a non-null root is given. The returned view
    // is discarded and parent is bound instead.
    inflater.inflate(R.layout.profile_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order and each one stores its id first, so after a break id names the
    // first missing view. If name is missing, all five earlier lookups have passed.
    missingId: {
      id = R.id.addition;
      android.widget.TextView addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.arrow;
      android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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
      android.view.View camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast to View cannot fail, so no particular root class is required.
      return new ProfileViewBinding((android.view.View) rootView, addition, arrow, avatarImageView, backgroundImage, camera, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
