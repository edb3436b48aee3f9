/*
 * Binds message_list_item, giving typed access to its four children: title, body and date
 * TextViews and a notificationImage ImageView under a LinearLayout root. The one-argument inflate
 * leaves the row unattached and without container layout params; the three-argument form uses the
 * given parent for layout params and adds to it only on request. bind resolves the children and
 * throws a NullPointerException naming the first ID it cannot find, so a partial binding is never
 * returned.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.ImageView notificationImage;

  @NonNull
  public final android.widget.TextView title;

  private MessageListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView date, @NonNull android.widget.ImageView notificationImage, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.date = date;
    this.notificationImage = notificationImage;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the row itself, the view bind must start
    // from.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Search order is body, date, notificationImage, title; with date and title both absent, the
    // message names date and title is never looked up.
    missingId: {
      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      android.widget.TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      android.widget.ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException when the row's root element is not a LinearLayout.
      return new MessageListItemBinding((android.widget.LinearLayout) rootView, body, date, notificationImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
