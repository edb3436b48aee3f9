/*
 * Wraps the online_materials_fragment layout, a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TextView. bind finds each by id and passes them to the private
 * constructor. Both inflate overloads end in bind. Any missing id raises a NullPointerException
 * with that id's resource name, so the final fields are never null.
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

public final class OnlineMaterialsFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOnlineMaterials;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOnlineMaterials;

  @NonNull
  public final android.widget.TextView tvNoMaterials;

  private OnlineMaterialsFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvOnlineMaterials, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOnlineMaterials, @NonNull android.widget.TextView tvNoMaterials) {
    this.rootView = rootView;
    this.rvOnlineMaterials = rvOnlineMaterials;
    this.srlOnlineMaterials = srlOnlineMaterials;
    this.tvNoMaterials = tvNoMaterials;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only in the next step; true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.online_materials_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineMaterialsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run rvOnlineMaterials, srlOnlineMaterials, tvNoMaterials in that order; id keeps the
    // one being checked when a break happens.
    missingId: {
      id = R.id.rvOnlineMaterials;
      androidx.recyclerview.widget.RecyclerView rvOnlineMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.srlOnlineMaterials;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlOnlineMaterials = ViewBindings.findChildViewById(rootView, id);
      if (srlOnlineMaterials == null) {
        break missingId;
      }

      id = R.id.tvNoMaterials;
      android.widget.TextView tvNoMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMaterials == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout.
      return new OnlineMaterialsFragmentBinding((android.widget.LinearLayout) rootView, rvOnlineMaterials, srlOnlineMaterials, tvNoMaterials);
    }
    // If srlOnlineMaterials is absent, the message ends with its resource name and tvNoMaterials
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
