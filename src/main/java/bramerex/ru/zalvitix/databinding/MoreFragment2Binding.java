/*
 * Binds the more screen's layout: a NestedScrollView root with a menu list, counters, icons and
 * two header areas. Each header area is an included layout with its own binding class. bind looks
 * up each required child in a fixed order, and the first absent id causes an exception naming it.
 * The two header areas are found as plain views and then passed to their own binding class's bind,
 * so the fields hold nested bindings rather than views.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class MoreFragment2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView changeBackend;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayout llClientsInClubArea;

  @NonNull
  public final FrameLayout moreHeaderPlace;

  /**
   * A nested binding for the included header, not a View; its root and children are reached
   * through that object.
   */
  @NonNull
  public final MoreHeaderRegisterViewBinding moreRegisterArea;

  @NonNull
  public final MoreHeaderUnregisterViewBinding moreUnregisterArea;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvOnlineCountText;

  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field is non-null.
   */
  private MoreFragment2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView changeBackend, @NonNull ImageView ivNotifications,
      @NonNull ImageView ivQRCode, @NonNull LinearLayout llClientsInClubArea,
      @NonNull FrameLayout moreHeaderPlace,
      @NonNull MoreHeaderRegisterViewBinding moreRegisterArea,
      @NonNull MoreHeaderUnregisterViewBinding moreUnregisterArea,
      @NonNull RecyclerView rvMenuItems, @NonNull TextView tvNotificationCount,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvOnlineCountText,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.changeBackend = changeBackend;
    this.ivNotifications = ivNotifications;
    this.ivQRCode = ivQRCode;
    this.llClientsInClubArea = llClientsInClubArea;
    this.moreHeaderPlace = moreHeaderPlace;
    this.moreRegisterArea = moreRegisterArea;
    this.moreUnregisterArea = moreUnregisterArea;
    this.rvMenuItems = rvMenuItems;
    this.tvNotificationCount = tvNotificationCount;
    this.tvOnlineCount = tvOnlineCount;
    this.tvOnlineCountText = tvOnlineCountText;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the new root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.more_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's NestedScrollView root. The lookup order below decides which id
   * is reported when several are missing.
   */
  @NonNull
  public static MoreFragment2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves the block with id holding the absent view's id; only a complete set of views
    // reaches the return inside.
    missingId: {
      // The resource id is change_backend, while the field is changeBackend; a rename in the
      // layout must update this id.
      id = R.id.change_backend;
      ImageView changeBackend = ViewBindings.findChildViewById(rootView, id);
      if (changeBackend == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.llClientsInClubArea;
      LinearLayout llClientsInClubArea = ViewBindings.findChildViewById(rootView, id);
      if (llClientsInClubArea == null) {
        break missingId;
      }

      id = R.id.moreHeaderPlace;
      FrameLayout moreHeaderPlace = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderPlace == null) {
        break missingId;
      }

      // Looked up as a plain View because the included layout's root type is not needed here; the
      // view is then handed to the nested binding's bind to build the field's value.
      id = R.id.moreRegisterArea;
      View moreRegisterArea = ViewBindings.findChildViewById(rootView, id);
      if (moreRegisterArea == null) {
        break missingId;
      }
      MoreHeaderRegisterViewBinding binding_moreRegisterArea = MoreHeaderRegisterViewBinding.bind(moreRegisterArea);

      id = R.id.moreUnregisterArea;
      View moreUnregisterArea = ViewBindings.findChildViewById(rootView, id);
      if (moreUnregisterArea == null) {
        break missingId;
      }
      MoreHeaderUnregisterViewBinding binding_moreUnregisterArea = MoreHeaderUnregisterViewBinding.bind(moreUnregisterArea);

      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tvOnlineCountText;
      TextView tvOnlineCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCountText == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a root of any other type throws ClassCastException
      // after all lookups have passed.
      return new MoreFragment2Binding((NestedScrollView) rootView, changeBackend, ivNotifications,
          ivQRCode, llClientsInClubArea, moreHeaderPlace, binding_moreRegisterArea,
          binding_moreUnregisterArea, rvMenuItems, tvNotificationCount, tvOnlineCount,
          tvOnlineCountText, vSeparator);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
