/*
 * Binds the purchased_services_fragment layout, whose root is a NestedScrollView, to a text view,
 * two RecyclerViews and a separator view. The inflate overloads create the tree and pass its root
 * to bind, which looks up four ids in turn and returns a binding only when all four exist. getRoot
 * returns the same view that was passed to bind, cast to NestedScrollView.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class PurchasedServicesFragmentBinding implements ViewBinding {
  /**
   * Held with the NestedScrollView type so getRoot can return it without a cast; a layout with
   * another root class makes the cast in bind throw a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView notActiveText;

  @NonNull
  public final RecyclerView rvNotActiveServices;

  @NonNull
  public final RecyclerView rvPurchasedServices;

  /**
   * Declared as a plain View, so a view of any class with id vSeparator satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private PurchasedServicesFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView notActiveText, @NonNull RecyclerView rvNotActiveServices,
      @NonNull RecyclerView rvPurchasedServices, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.notActiveText = notActiveText;
    this.rvNotActiveServices = rvNotActiveServices;
    this.rvPurchasedServices = rvPurchasedServices;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchased_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedServicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.not_active_text;
      TextView notActiveText = ViewBindings.findChildViewById(rootView, id);
      if (notActiveText == null) {
        break missingId;
      }

      id = R.id.rvNotActiveServices;
      RecyclerView rvNotActiveServices = ViewBindings.findChildViewById(rootView, id);
      if (rvNotActiveServices == null) {
        break missingId;
      }

      id = R.id.rvPurchasedServices;
      RecyclerView rvPurchasedServices = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasedServices == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new PurchasedServicesFragmentBinding((NestedScrollView) rootView, notActiveText,
          rvNotActiveServices, rvPurchasedServices, vSeparator);
    }
    // Only the first missing view is reported; for example, with rvPurchasedServices and
    // vSeparator both absent, the message names rvPurchasedServices, since the block is left
    // before vSeparator is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
