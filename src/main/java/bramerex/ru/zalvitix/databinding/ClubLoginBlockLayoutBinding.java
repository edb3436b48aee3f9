/*
 * Wraps the club login block layout so callers get typed references to the login card container,
 * its button text, the club logo image and a text view. inflate always produces the root detached,
 * optionally adds it to a parent, then passes it to bind, which resolves all four children by id
 * and builds the holder or throws if any is missing. getRoot returns the top ConstraintLayout for
 * placing in a screen.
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

public final class ClubLoginBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginCard;

  @NonNull
  public final TextView loginCardButton;

  @NonNull
  public final ImageView loginClubLogo;

  @NonNull
  public final TextView textView10;

  private ClubLoginBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginCard, @NonNull TextView loginCardButton,
      @NonNull ImageView loginClubLogo, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.loginCard = loginCard;
    this.loginCardButton = loginCardButton;
    this.loginClubLogo = loginClubLogo;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.club_login_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLoginBlockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the first child
    // that was not found, and lookups stop at that child.
    missingId: {
      id = R.id.login_card;
      ConstraintLayout loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.login_card_button;
      TextView loginCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCardButton == null) {
        break missingId;
      }

      id = R.id.login_club_logo;
      ImageView loginClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginClubLogo == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      return new ClubLoginBlockLayoutBinding((ConstraintLayout) rootView, loginCard, loginCardButton,
          loginClubLogo, textView10);
    }
    // Resolves the numeric id to its resource name so the exception names the view; for example a
    // missing login_card is reported by a name ending in id/login_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
