/*
 * Holds typed references to the three required child views of the personal_manager_fragment layout
 * and to its LinearLayout root. inflate builds the tree and hands it to bind. bind can also be
 * used on a tree inflated elsewhere, and it throws at once if any of the three ids is absent.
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

public final class PersonalManagerFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView chatButton;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView name;

  private PersonalManagerFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView chatButton, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView name) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only LayoutParams. If attachToParent
    // is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.personal_manager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalManagerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order chatButton, image, name and stop at the first null, leaving that id
    // in id. If image is missing, name is never searched.
    missingId: {
      id = R.id.chatButton;
      android.widget.ImageView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new PersonalManagerFragmentBinding((android.widget.LinearLayout) rootView, chatButton, image, name);
    }
    // Converts the failed id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
