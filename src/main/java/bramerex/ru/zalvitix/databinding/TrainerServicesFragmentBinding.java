/*
 * Binds the trainer services layout, exposing the app's own SearchView widget and the services
 * RecyclerView beneath a LinearLayout root. The inflate overloads inflate unattached, add the root
 * to the parent only on request, and hand the root to bind. bind looks each view up by id once and
 * throws a NullPointerException naming the first one not found.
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

public final class TrainerServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as bramerex.ru.zalvitix.ui.SearchView, so a view of any other class under this id fails
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final bramerex.ru.zalvitix.ui.SearchView searchView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView servicesRecyclerView;

  private TrainerServicesFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull bramerex.ru.zalvitix.ui.SearchView searchView, @NonNull androidx.recyclerview.widget.RecyclerView servicesRecyclerView) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainerServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here means the returned view is always the layout root, even when a parent
    // is given.
    View root = inflater.inflate(R.layout.trainer_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainerServicesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.searchView;
      // searchView is looked up first; if it is missing, servicesRecyclerView is never checked.
      bramerex.ru.zalvitix.ui.SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.servicesRecyclerView;
      androidx.recyclerview.widget.RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      return new TrainerServicesFragmentBinding((android.widget.LinearLayout) rootView, searchView, servicesRecyclerView);
    }
    // Turns the id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
