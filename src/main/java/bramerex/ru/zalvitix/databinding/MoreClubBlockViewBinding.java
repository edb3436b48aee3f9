/*
 * Binds more_club_block_view: a LinearLayout root whose five children are found by ID, two of them
 * LinearLayout containers, plus a club image, name and address. Most IDs match their field names,
 * but the address view uses the ID club_address, so the field clubAddress does not share its
 * view's ID. inflate creates the tree and passes its root to bind, which stops at the first ID it
 * cannot find and throws with that ID's resource name; otherwise every field holds a found view.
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

public final class MoreClubBlockViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout changeContainer;

  @NonNull
  public final android.widget.TextView clubAddress;

  @NonNull
  public final android.widget.ImageView clubImage;

  @NonNull
  public final android.widget.TextView clubName;

  @NonNull
  public final android.widget.LinearLayout contactsContainer;

  private MoreClubBlockViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout changeContainer, @NonNull android.widget.TextView clubAddress, @NonNull android.widget.ImageView clubImage, @NonNull android.widget.TextView clubName, @NonNull android.widget.LinearLayout contactsContainer) {
    this.rootView = rootView;
    this.changeContainer = changeContainer;
    this.clubAddress = clubAddress;
    this.clubImage = clubImage;
    this.clubName = clubName;
    this.contactsContainer = contactsContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreClubBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreClubBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent and
    // still return the block's own root; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.more_club_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreClubBlockViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run changeContainer, club_address, clubImage, clubName, contactsContainer; if
    // clubImage is absent, id ends at R.id.clubImage and the last two are skipped.
    missingId: {
      id = R.id.changeContainer;
      android.widget.LinearLayout changeContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeContainer == null) {
        break missingId;
      }

      id = R.id.club_address;
      android.widget.TextView clubAddress = ViewBindings.findChildViewById(rootView, id);
      if (clubAddress == null) {
        break missingId;
      }

      id = R.id.clubImage;
      android.widget.ImageView clubImage = ViewBindings.findChildViewById(rootView, id);
      if (clubImage == null) {
        break missingId;
      }

      id = R.id.clubName;
      android.widget.TextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.contactsContainer;
      android.widget.LinearLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      // Any root type other than LinearLayout makes this cast throw ClassCastException.
      return new MoreClubBlockViewBinding((android.widget.LinearLayout) rootView, changeContainer, clubAddress, clubImage, clubName, contactsContainer);
    }
    // getResourceName maps the failing ID to its name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
