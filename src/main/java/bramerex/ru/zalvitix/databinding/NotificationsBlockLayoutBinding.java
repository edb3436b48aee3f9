/*
 * Gives typed access to the notifications block layout, whose only required child is the
 * notifications RecyclerView. inflate builds the layout and hands it to bind; bind throws
 * NullPointerException naming the id if the list is absent, and getRoot returns the
 * ConstraintLayout to attach.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class NotificationsBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notificationsList;

  private NotificationsBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notificationsList) {
    this.rootView = rootView;
    this.notificationsList = notificationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps layout params from parent while addView below does the attaching; a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.notifications_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the missing-view path share one throw; with one lookup, id can only
    // be the list's id there.
    missingId: {
      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NotificationsBlockLayoutBinding((ConstraintLayout) rootView, notificationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
