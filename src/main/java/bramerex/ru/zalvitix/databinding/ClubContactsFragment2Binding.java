/*
 * A view binding for the club_contacts_fragment2 layout: a LinearLayout root and fourteen required
 * children, namely four TextViews, eight ImageViews, one SwitchCompat and one LinearLayout. bind
 * looks up the fourteen ids in alphabetical order, the same order the fields and constructor use,
 * and the first missing id aborts with an exception naming it. inflate always inflates detached
 * and adds the root to the parent only when asked.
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

public final class ClubContactsFragment2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.ImageView backgroundCardImage;

  @NonNull
  public final android.widget.ImageView backgroundImageView;

  @NonNull
  public final android.widget.ImageView clubPhone;

  /**
   * The only SwitchCompat here. This binding holds just the view reference, so its checked state
   * is read from the view itself.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat clubSwitch;

  @NonNull
  public final android.widget.ImageView instagram;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView safari;

  @NonNull
  public final android.widget.LinearLayout selectClubLayout;

  @NonNull
  public final android.widget.ImageView share;

  @NonNull
  public final android.widget.ImageView telegram;

  @NonNull
  public final android.widget.ImageView vk;

  @NonNull
  public final android.widget.TextView workHours;

  @NonNull
  public final android.widget.TextView workHoursDescription;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Swapping two views of
   * the same type would still compile, so keep the order intact when editing.
   */
  private ClubContactsFragment2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView address, @NonNull android.widget.ImageView backgroundCardImage, @NonNull android.widget.ImageView backgroundImageView, @NonNull android.widget.ImageView clubPhone, @NonNull androidx.appcompat.widget.SwitchCompat clubSwitch, @NonNull android.widget.ImageView instagram, @NonNull android.widget.TextView name, @NonNull android.widget.ImageView safari, @NonNull android.widget.LinearLayout selectClubLayout, @NonNull android.widget.ImageView share, @NonNull android.widget.ImageView telegram, @NonNull android.widget.ImageView vk, @NonNull android.widget.TextView workHours, @NonNull android.widget.TextView workHoursDescription) {
    this.rootView = rootView;
    this.address = address;
    this.backgroundCardImage = backgroundCardImage;
    this.backgroundImageView = backgroundImageView;
    this.clubPhone = clubPhone;
    this.clubSwitch = clubSwitch;
    this.instagram = instagram;
    this.name = name;
    this.safari = safari;
    this.selectClubLayout = selectClubLayout;
    this.share = share;
    this.telegram = telegram;
    this.vk = vk;
    this.workHours = workHours;
    this.workHoursDescription = workHoursDescription;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubContactsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubContactsFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and bind
    // can cast it; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.club_contacts_fragment2, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubContactsFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the view that was missing.
      id = R.id.address;
      android.widget.TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.backgroundCardImage;
      android.widget.ImageView backgroundCardImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageView;
      android.widget.ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.clubPhone;
      android.widget.ImageView clubPhone = ViewBindings.findChildViewById(rootView, id);
      if (clubPhone == null) {
        break missingId;
      }

      id = R.id.clubSwitch;
      // findChildViewById returns the type of the receiving variable, so a view of another class
      // under this id fails with ClassCastException rather than the missing-id error.
      androidx.appcompat.widget.SwitchCompat clubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clubSwitch == null) {
        break missingId;
      }

      id = R.id.instagram;
      android.widget.ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.safari;
      android.widget.ImageView safari = ViewBindings.findChildViewById(rootView, id);
      if (safari == null) {
        break missingId;
      }

      id = R.id.selectClubLayout;
      // Example: if every earlier id is found but selectClubLayout is absent, the block breaks
      // here with id set to R.id.selectClubLayout, and the message names that id.
      android.widget.LinearLayout selectClubLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectClubLayout == null) {
        break missingId;
      }

      id = R.id.share;
      android.widget.ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.telegram;
      android.widget.ImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.vk;
      android.widget.ImageView vk = ViewBindings.findChildViewById(rootView, id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.workHours;
      android.widget.TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      id = R.id.workHoursDescription;
      android.widget.TextView workHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (workHoursDescription == null) {
        break missingId;
      }

      // All fourteen views were found, and the root is cast to LinearLayout.
      return new ClubContactsFragment2Binding((android.widget.LinearLayout) rootView, address, backgroundCardImage, backgroundImageView, clubPhone, clubSwitch, instagram, name, safari, selectClubLayout, share, telegram, vk, workHours, workHoursDescription);
    }
    // getResourceName maps the int back to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
