/*
 * Wraps the online_material_categories_fragment layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TextView. All are resolved once in bind and kept in final fields. Both
 * inflate overloads feed the new tree to bind. A missing child stops construction with a
 * NullPointerException that names its id, so a built instance never holds a null view.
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

public final class OnlineMaterialCategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnlineMaterialCategories;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOnlineMaterialCategories;

  @NonNull
  public final android.widget.TextView tvNoCategories;

  private OnlineMaterialCategoriesFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvOnlineMaterialCategories, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOnlineMaterialCategories, @NonNull android.widget.TextView tvNoCategories) {
    this.rootView = rootView;
    this.rvOnlineMaterialCategories = rvOnlineMaterialCategories;
    this.srlOnlineMaterialCategories = srlOnlineMaterialCategories;
    this.tvNoCategories = tvNoCategories;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false whatever the caller passes, so attachToParent true adds the root
    // exactly once and requires a non-null parent.
    View root = inflater.inflate(R.layout.online_material_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialCategoriesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go rvOnlineMaterialCategories, then srlOnlineMaterialCategories, then
    // tvNoCategories; the first miss breaks out with id set to it.
    missingId: {
      id = R.id.rvOnlineMaterialCategories;
      androidx.recyclerview.widget.RecyclerView rvOnlineMaterialCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterialCategories;
      // The generic lookup is assigned to SwipeRefreshLayout, so the layout must declare that
      // class under this id or the assignment throws ClassCastException.
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOnlineMaterialCategories = ViewBindings.findChildViewById(rootView, id);
      if (srlOnlineMaterialCategories == null) {
        break missingId;
      }

      id = R.id.tvNoCategories;
      android.widget.TextView tvNoCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategories == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for the
      // cast.
      return new OnlineMaterialCategoriesFragmentBinding((android.widget.LinearLayout) rootView, rvOnlineMaterialCategories, srlOnlineMaterialCategories, tvNoCategories);
    }
    // If only tvNoCategories is absent, id is R.id.tvNoCategories here and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
