/*
 * Gives typed access to the six child views of the more_friends_block_view layout: a
 * MaterialCardView, an ImageView, three TextViews and a FiveImageView. The root is a LinearLayout.
 * inflate creates the tree and calls bind, which finds every child by id before the private
 * constructor runs, so no field is ever null. A missing child stops bind with a
 * NullPointerException that names the missing id.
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

public final class MoreFriendsBlockViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView expandArrow;

  /**
   * findChildViewById returns a generic type, so this assignment relies on the layout declaring a
   * FiveImageView under five_image_view; any other view class there fails with ClassCastException.
   */
  @NonNull
  public final bramerex.ru.zalvitix.ui.FiveImageView fiveImageView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView friendsBlockCard;

  @NonNull
  public final android.widget.TextView friendsCountText;

  @NonNull
  public final android.widget.TextView myFriendsHeaderText;

  @NonNull
  public final android.widget.TextView noFriendsText;

  private MoreFriendsBlockViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView expandArrow, @NonNull bramerex.ru.zalvitix.ui.FiveImageView fiveImageView, @NonNull com.google.android.material.card.MaterialCardView friendsBlockCard, @NonNull android.widget.TextView friendsCountText, @NonNull android.widget.TextView myFriendsHeaderText, @NonNull android.widget.TextView noFriendsText) {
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
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFriendsBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFriendsBlockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the inflater is told false
    // and parent.addView is called here instead.
    View root = inflater.inflate(R.layout.more_friends_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFriendsBlockViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six ids are checked in order, and the first one that is not found breaks out with id
    // left pointing at it.
    missingId: {
      id = R.id.expand_arrow;
      android.widget.ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.five_image_view;
      bramerex.ru.zalvitix.ui.FiveImageView fiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveImageView == null) {
        break missingId;
      }

      id = R.id.friends_block_card;
      com.google.android.material.card.MaterialCardView friendsBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (friendsBlockCard == null) {
        break missingId;
      }

      id = R.id.friends_count_text;
      android.widget.TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.my_friends_header_text;
      android.widget.TextView myFriendsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsHeaderText == null) {
        break missingId;
      }

      id = R.id.no_friends_text;
      android.widget.TextView noFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (noFriendsText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a LinearLayout for the
      // cast.
      return new MoreFriendsBlockViewBinding((android.widget.LinearLayout) rootView, expandArrow, fiveImageView, friendsBlockCard, friendsCountText, myFriendsHeaderText, noFriendsText);
    }
    // For example, a layout lacking no_friends_text gives a message ending in the resource name
    // for R.id.no_friends_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
