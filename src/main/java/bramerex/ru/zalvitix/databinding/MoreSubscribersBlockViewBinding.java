/*
 * Wraps the more_subscribers_block_view layout in a holder of six typed child views, among them a
 * FiveImageView and a CardView. inflate builds the layout and passes its root to bind. bind looks
 * the children up by id in a fixed order and either returns a complete binding or throws for the
 * first id it cannot find. Callers then use the public fields and reach the ConstraintLayout root
 * through getRoot.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.FiveImageView;

public final class MoreSubscribersBlockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final FiveImageView fiveImageView;

  @NonNull
  public final CardView friendsBlockCard;

  @NonNull
  public final TextView friendsCountText;

  @NonNull
  public final TextView myFriendsHeaderText;

  @NonNull
  public final TextView noFriendsText;

  private MoreSubscribersBlockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandArrow, @NonNull FiveImageView fiveImageView,
      @NonNull CardView friendsBlockCard, @NonNull TextView friendsCountText,
      @NonNull TextView myFriendsHeaderText, @NonNull TextView noFriendsText) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.fiveImageView = fiveImageView;
    this.friendsBlockCard = friendsBlockCard;
    this.friendsCountText = friendsCountText;
    this.myFriendsHeaderText = myFriendsHeaderText;
    this.noFriendsText = noFriendsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSubscribersBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSubscribersBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; the addView below attaches the root, and it
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.more_subscribers_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSubscribersBlockViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the view that failed.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.five_image_view;
      // The result is assigned as a FiveImageView. A view with this id but of another class would
      // fail with ClassCastException rather than the missing-view error.
      FiveImageView fiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveImageView == null) {
        break missingId;
      }

      id = R.id.friends_block_card;
      CardView friendsBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (friendsBlockCard == null) {
        break missingId;
      }

      id = R.id.friends_count_text;
      TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.my_friends_header_text;
      TextView myFriendsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsHeaderText == null) {
        break missingId;
      }

      id = R.id.no_friends_text;
      TextView noFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (noFriendsText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child is found, so a root of another
      // type fails with ClassCastException, not a missing-view message.
      return new MoreSubscribersBlockViewBinding((ConstraintLayout) rootView, expandArrow,
          fiveImageView, friendsBlockCard, friendsCountText, myFriendsHeaderText, noFriendsText);
    }
    // If, say, no_friends_text is the only id absent, the five earlier lookups pass and this line
    // resolves the name of no_friends_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
