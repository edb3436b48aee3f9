/*
 * Exposes the views of the more_upper_header_view layout as typed fields: a login area made of an
 * arrow, an FKImageView and a title, two ToolbarIconView buttons inside a navbar_buttons
 * container, and a profile_block container. inflate creates the tree and delegates to bind. bind
 * resolves seven ids one after another and builds the binding only if all resolve; otherwise it
 * throws with the name of the first missing id. Containers such as navbarButtons and their own
 * children are found independently, each by id from the root.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.FKImageView;
import bramerex.ru.zalvitix.ui.ToolbarIconView;

public final class MoreUpperHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLoginArrow;

  @NonNull
  public final FKImageView headerLoginImage;

  @NonNull
  public final TextView headerLoginTitle;

  /**
   * Held alongside navbarNotifications and navbarSettings; bind finds those two by id from the
   * root, not through this container.
   */
  @NonNull
  public final ConstraintLayout navbarButtons;

  @NonNull
  public final ToolbarIconView navbarNotifications;

  @NonNull
  public final ToolbarIconView navbarSettings;

  @NonNull
  public final ConstraintLayout profileBlock;

  private MoreUpperHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerLoginArrow, @NonNull FKImageView headerLoginImage,
      @NonNull TextView headerLoginTitle, @NonNull ConstraintLayout navbarButtons,
      @NonNull ToolbarIconView navbarNotifications, @NonNull ToolbarIconView navbarSettings,
      @NonNull ConstraintLayout profileBlock) {
    this.rootView = rootView;
    this.headerLoginArrow = headerLoginArrow;
    this.headerLoginImage = headerLoginImage;
    this.headerLoginTitle = headerLoginTitle;
    this.navbarButtons = navbarButtons;
    this.navbarNotifications = navbarNotifications;
    this.navbarSettings = navbarSettings;
    this.profileBlock = profileBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreUpperHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreUpperHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the layout root
    // itself, not the parent that a true attach would return.
    View root = inflater.inflate(R.layout.more_upper_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreUpperHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of the seven lookups decides which id is reported. If both navbar_settings and
    // profile_block are absent, only navbar_settings is named, because its break happens first.
    missingId: {
      id = R.id.header_login_arrow;
      ImageView headerLoginArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginArrow == null) {
        break missingId;
      }

      id = R.id.header_login_image;
      FKImageView headerLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginImage == null) {
        break missingId;
      }

      id = R.id.header_login_title;
      TextView headerLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginTitle == null) {
        break missingId;
      }

      id = R.id.navbar_buttons;
      ConstraintLayout navbarButtons = ViewBindings.findChildViewById(rootView, id);
      if (navbarButtons == null) {
        break missingId;
      }

      id = R.id.navbar_notifications;
      ToolbarIconView navbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navbarNotifications == null) {
        break missingId;
      }

      id = R.id.navbar_settings;
      ToolbarIconView navbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (navbarSettings == null) {
        break missingId;
      }

      id = R.id.profile_block;
      ConstraintLayout profileBlock = ViewBindings.findChildViewById(rootView, id);
      if (profileBlock == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes; a root of another type throws
      // ClassCastException here.
      return new MoreUpperHeaderViewBinding((ConstraintLayout) rootView, headerLoginArrow,
          headerLoginImage, headerLoginTitle, navbarButtons, navbarNotifications, navbarSettings,
          profileBlock);
    }
    // getResourceName can only resolve ids that belong to the resources of rootView's context;
    // this is the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
