/*
 * Binds a layout whose root view is itself the groups RecyclerView, so groupsRv and getRoot return
 * the same object and bind needs no child lookup.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class GroupsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView groupsRv;

  private GroupsListFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView groupsRv) {
    this.rootView = rootView;
    this.groupsRv = groupsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps root as the inflated RecyclerView instead of the
    // parent.
    View root = inflater.inflate(R.layout.groups_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsListFragmentBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new GroupsListFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}
