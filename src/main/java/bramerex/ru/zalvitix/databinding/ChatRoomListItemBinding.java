/*
 * Holds typed references to the views of the chat_room_list_item layout so a caller can fill one
 * chat room row without doing its own lookups. An instance comes either from inflate, which builds
 * the layout and hands its root to bind, or from bind called on a view already built from that
 * layout. bind resolves nine child views by id and returns an instance only when every one of them
 * is found; otherwise it throws. All references are final, so an instance stays tied to the single
 * view tree it was bound to.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.promotions.view.CornerImageView;
import bramerex.ru.zalvitix.ui.ChangeFontTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the row's root
 * through getRoot.
 */
public final class ChatRoomListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final ChangeFontTextView dateText;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ChangeFontTextView lastMessageText;

  @NonNull
  public final MaterialCardView rl;

  @NonNull
  public final ChangeFontTextView roomTitle;

  @NonNull
  public final ChangeFontTextView userNameText;

  @NonNull
  public final CornerImageView userProfileImage;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ChatRoomListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatImage, @NonNull ChangeFontTextView dateText,
      @NonNull View divider2, @NonNull ImageView imageBadge,
      @NonNull ChangeFontTextView lastMessageText, @NonNull MaterialCardView rl,
      @NonNull ChangeFontTextView roomTitle, @NonNull ChangeFontTextView userNameText,
      @NonNull CornerImageView userProfileImage) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.dateText = dateText;
    this.divider2 = divider2;
    this.imageBadge = imageBadge;
    this.lastMessageText = lastMessageText;
    this.rl = rl;
    this.roomTitle = roomTitle;
    this.userNameText = userNameText;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root from the container's type,
    // while false stops inflation from adding the root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.chat_room_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomListItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.chatImage;
      // findChildViewById searches beneath the root view, not the root itself, and yields null
      // when no view carries the id.
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      ChangeFontTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.lastMessageText;
      ChangeFontTextView lastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageText == null) {
        break missingId;
      }

      id = R.id.rl;
      MaterialCardView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      ChangeFontTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.userNameText;
      ChangeFontTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      CornerImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ChatRoomListItemBinding((ConstraintLayout) rootView, chatImage, dateText, divider2,
          imageBadge, lastMessageText, rl, roomTitle, userNameText, userProfileImage);
    }
    // Reached only through a break; a row lacking dateText, for example, reports a name of the
    // form bramerex.ru.zalvitix:id/dateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
