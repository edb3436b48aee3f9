/*
 * Holds typed references to thirteen child views of the screen_client_community_layout layout
 * under a CoordinatorLayout root. These include the addToFriends and removeFriendship text views,
 * three MaterialCardView fields, clientScreenTrainingsList, noLessonsScreenContainer and
 * textError. inflate builds the tree and passes it to bind, which checks every id in a fixed
 * order. bind either builds an instance with all views present or throws, naming the first absent
 * id. All view fields are final and public, and the private constructor sets them once.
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

public final class ScreenClientCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final android.widget.TextView addToFriends;

  /**
   * One of three MaterialCardView fields, alongside friendshipStatusCard and waveCardView, so
   * card-specific methods are callable on it directly.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView avatarContainer;

  @NonNull
  public final android.widget.ImageView chatButton;

  @NonNull
  public final android.widget.ImageView clientScreenImage;

  @NonNull
  public final android.widget.TextView clientScreenName;

  @NonNull
  public final android.widget.LinearLayout clientScreenSheet;

  @NonNull
  public final android.widget.TextView clientScreenStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clientScreenTrainingsList;

  @NonNull
  public final com.google.android.material.card.MaterialCardView friendshipStatusCard;

  @NonNull
  public final android.widget.LinearLayout noLessonsScreenContainer;

  @NonNull
  public final android.widget.TextView removeFriendship;

  @NonNull
  public final android.widget.TextView textError;

  @NonNull
  public final com.google.android.material.card.MaterialCardView waveCardView;

  /**
   * Private, so bind is the only route to an instance, and every argument has passed its null
   * check there.
   */
  private ScreenClientCommunityLayoutBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull android.widget.TextView addToFriends, @NonNull com.google.android.material.card.MaterialCardView avatarContainer, @NonNull android.widget.ImageView chatButton, @NonNull android.widget.ImageView clientScreenImage, @NonNull android.widget.TextView clientScreenName, @NonNull android.widget.LinearLayout clientScreenSheet, @NonNull android.widget.TextView clientScreenStatus, @NonNull androidx.recyclerview.widget.RecyclerView clientScreenTrainingsList, @NonNull com.google.android.material.card.MaterialCardView friendshipStatusCard, @NonNull android.widget.LinearLayout noLessonsScreenContainer, @NonNull android.widget.TextView removeFriendship, @NonNull android.widget.TextView textError, @NonNull com.google.android.material.card.MaterialCardView waveCardView) {
    this.rootView = rootView;
    this.addToFriends = addToFriends;
    this.avatarContainer = avatarContainer;
    this.chatButton = chatButton;
    this.clientScreenImage = clientScreenImage;
    this.clientScreenName = clientScreenName;
    this.clientScreenSheet = clientScreenSheet;
    this.clientScreenStatus = clientScreenStatus;
    this.clientScreenTrainingsList = clientScreenTrainingsList;
    this.friendshipStatusCard = friendshipStatusCard;
    this.noLessonsScreenContainer = noLessonsScreenContainer;
    this.removeFriendship = removeFriendship;
    this.textError = textError;
    this.waveCardView = waveCardView;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenClientCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenClientCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams. Attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.screen_client_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind as external callers, so both paths enforce the same thirteen required
    // ids.
    return bind(root);
  }

  @NonNull
  public static ScreenClientCommunityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so any break leaves id holding the first view not
    // found. The checks run in field order, from addToFriends to waveCardView.
    missingId: {
      id = R.id.addToFriends;
      android.widget.TextView addToFriends = ViewBindings.findChildViewById(rootView, id);
      if (addToFriends == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      // The lookup is generic, so if the view under this id is some other class, the
      // ClassCastException surfaces at this assignment rather than inside the lookup.
      com.google.android.material.card.MaterialCardView avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.chatButton;
      android.widget.ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.clientScreenImage;
      android.widget.ImageView clientScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenImage == null) {
        break missingId;
      }

      id = R.id.clientScreenName;
      android.widget.TextView clientScreenName = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenName == null) {
        break missingId;
      }

      id = R.id.clientScreenSheet;
      android.widget.LinearLayout clientScreenSheet = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenSheet == null) {
        break missingId;
      }

      id = R.id.clientScreenStatus;
      android.widget.TextView clientScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenStatus == null) {
        break missingId;
      }

      id = R.id.clientScreenTrainingsList;
      androidx.recyclerview.widget.RecyclerView clientScreenTrainingsList = ViewBindings.findChildViewById(rootView, id);
      if (clientScreenTrainingsList == null) {
        break missingId;
      }

      id = R.id.friendshipStatusCard;
      com.google.android.material.card.MaterialCardView friendshipStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (friendshipStatusCard == null) {
        break missingId;
      }

      id = R.id.noLessonsScreenContainer;
      android.widget.LinearLayout noLessonsScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLessonsScreenContainer == null) {
        break missingId;
      }

      id = R.id.removeFriendship;
      android.widget.TextView removeFriendship = ViewBindings.findChildViewById(rootView, id);
      if (removeFriendship == null) {
        break missingId;
      }

      id = R.id.textError;
      android.widget.TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.waveCardView;
      com.google.android.material.card.MaterialCardView waveCardView = ViewBindings.findChildViewById(rootView, id);
      if (waveCardView == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded. The cast requires the top view to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ScreenClientCommunityLayoutBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, addToFriends, avatarContainer, chatButton, clientScreenImage, clientScreenName, clientScreenSheet, clientScreenStatus, clientScreenTrainingsList, friendshipStatusCard, noLessonsScreenContainer, removeFriendship, textError, waveCardView);
    }
    // For example, if textError is missing, the eleven earlier lookups have passed and id holds
    // R.id.textError, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
