/*
 * Binds chat_room_fragment, a ConstraintLayout holding a ListView of chats, a progress bar and a
 * read-all button. inflate creates the layout without attaching it, optionally adds it to the
 * parent, then calls bind. bind resolves the three children and fails on the first missing one
 * with its resource name.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ChatRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listViewChats;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton readAllButton;

  private ChatRoomFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listViewChats, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton readAllButton) {
    this.rootView = rootView;
    this.listViewChats = listViewChats;
    this.progressBar = progressBar;
    this.readAllButton = readAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate addView, so bind always
    // receives the chat room root itself.
    View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If listViewChats and progressBar are found but readAllButton is not, id is
    // R.id.readAllButton at the break and the message names it.
    missingId: {
      id = R.id.listViewChats;
      ListView listViewChats = ViewBindings.findChildViewById(rootView, id);
      if (listViewChats == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readAllButton;
      AppCompatButton readAllButton = ViewBindings.findChildViewById(rootView, id);
      if (readAllButton == null) {
        break missingId;
      }

      return new ChatRoomFragmentBinding((ConstraintLayout) rootView, listViewChats, progressBar,
          readAllButton);
    }
    // The message is built only on the failure path, so a successful bind does no resource-name
    // lookup or string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
