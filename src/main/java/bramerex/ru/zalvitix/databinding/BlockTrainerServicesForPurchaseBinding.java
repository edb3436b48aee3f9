/*
 * Binds block_trainer_services_for_purchase, a ConstraintLayout whose only bound child is a
 * RecyclerView. Inflation flows into bind, which returns the binding once recyclerView is found
 * and otherwise throws a NullPointerException naming that id.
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

public final class BlockTrainerServicesForPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BlockTrainerServicesForPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_trainer_services_for_purchase, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockTrainerServicesForPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id at R.id.recyclerView, so that is the only id
    // the error can name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is stored as given, so getRoot later returns this same ConstraintLayout. A root
      // of another type throws ClassCastException here.
      return new BlockTrainerServicesForPurchaseBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
