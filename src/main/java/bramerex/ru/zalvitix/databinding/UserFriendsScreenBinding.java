/*
 * Wraps the user_friends_screen layout by holding its ScrollView root, two RecyclerViews and five
 * TextViews found by id. Inflating creates the root and hands it to bind. bind resolves the seven
 * children in a fixed order and constructs the binding only once all of them were found; otherwise
 * it throws, naming the first id that failed. All fields are final and are set once in the private
 * constructor, so they always point to the views found at bind time.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class UserFriendsScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addFriendText;

  @NonNull
  public final TextView followersCountText;

  @NonNull
  public final TextView friendsCountText;

  /**
   * This binding only finds the RecyclerView; it sets no adapter on it or on userFriendsRv, so
   * callers must attach their own.
   */
  @NonNull
  public final RecyclerView userFollowersRv;

  @NonNull
  public final TextView userFollowersText;

  @NonNull
  public final RecyclerView userFriendsRv;

  @NonNull
  public final TextView userFriendsText;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls the constructor only
   * after every lookup returned non-null.
   */
  private UserFriendsScreenBinding(@NonNull ScrollView rootView, @NonNull TextView addFriendText,
      @NonNull TextView followersCountText, @NonNull TextView friendsCountText,
      @NonNull RecyclerView userFollowersRv, @NonNull TextView userFollowersText,
      @NonNull RecyclerView userFriendsRv, @NonNull TextView userFriendsText) {
    this.rootView = rootView;
    this.addFriendText = addFriendText;
    this.followersCountText = followersCountText;
    this.friendsCountText = friendsCountText;
    this.userFollowersRv = userFollowersRv;
    this.userFollowersText = userFollowersText;
    this.userFriendsRv = userFriendsRv;
    this.userFriendsText = userFriendsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFriendsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView gets no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFriendsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent rather than the ScrollView. Passing
    // false and adding the view by hand keeps root as the view that bind expects.
    View root = inflater.inflate(R.layout.user_friends_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFriendsScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.add_friend_text;
      // findChildViewById searches inside rootView and returns null when no view has this id,
      // which triggers the break below.
      TextView addFriendText = ViewBindings.findChildViewById(rootView, id);
      if (addFriendText == null) {
        break missingId;
      }

      id = R.id.followers_count_text;
      TextView followersCountText = ViewBindings.findChildViewById(rootView, id);
      if (followersCountText == null) {
        break missingId;
      }

      id = R.id.friends_count_text;
      TextView friendsCountText = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountText == null) {
        break missingId;
      }

      id = R.id.user_followers_rv;
      // The result is assigned to a RecyclerView variable. A view of another class carrying this
      // id therefore throws a ClassCastException instead of reaching the break.
      RecyclerView userFollowersRv = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersRv == null) {
        break missingId;
      }

      id = R.id.user_followers_text;
      TextView userFollowersText = ViewBindings.findChildViewById(rootView, id);
      if (userFollowersText == null) {
        break missingId;
      }

      id = R.id.user_friends_rv;
      RecyclerView userFriendsRv = ViewBindings.findChildViewById(rootView, id);
      if (userFriendsRv == null) {
        break missingId;
      }

      id = R.id.user_friends_text;
      TextView userFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (userFriendsText == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws.
      return new UserFriendsScreenBinding((ScrollView) rootView, addFriendText, followersCountText,
          friendsCountText, userFollowersRv, userFollowersText, userFriendsRv, userFriendsText);
    }
    // id holds the last id tried. For example, if the three text views at the start are found but
    // user_followers_rv is not, the message names user_followers_rv, and the remaining three ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
