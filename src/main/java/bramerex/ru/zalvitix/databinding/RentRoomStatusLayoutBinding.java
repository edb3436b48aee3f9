/*
 * Binds the rent_room_status_layout screen: a ConstraintLayout root holding a DefaultButton, a
 * message TextView, two ImageViews and a plain view4. inflate() creates the tree and hands it to
 * bind(). bind() looks up those five children by id in a fixed order and only then calls the
 * private constructor. The first absent child aborts the call with a NullPointerException naming
 * its resource.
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
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class RentRoomStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children. If the view under that id has a class other than
   * DefaultButton, the assignment in bind() throws ClassCastException.
   */
  @NonNull
  public final DefaultButton continueBtn;

  @NonNull
  public final ImageView imageErrorContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView statusImage;

  /**
   * Typed only as View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View view4;

  private RentRoomStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton continueBtn, @NonNull ImageView imageErrorContainer,
      @NonNull TextView messageText, @NonNull ImageView statusImage, @NonNull View view4) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.imageErrorContainer = imageErrorContainer;
    this.messageText = messageText;
    this.statusImage = statusImage;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentRoomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so that bind() always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.rent_room_status_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not a named field here. It is used only as rootView and cast in the constructor
   * call, after all five lookups have passed.
   */
  @NonNull
  public static RentRoomStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.continueBtn;
      DefaultButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.imageErrorContainer;
      ImageView imageErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorContainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // view4 is the last lookup, so reaching the return below means all five children were found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new RentRoomStatusLayoutBinding((ConstraintLayout) rootView, continueBtn,
          imageErrorContainer, messageText, statusImage, view4);
    }
    // A missing message_text yields a message ending in id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
