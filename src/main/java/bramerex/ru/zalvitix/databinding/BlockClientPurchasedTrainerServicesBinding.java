/*
 * Binds the block_client_purchased_trainer_services layout, a RelativeLayout holding a
 * RecyclerView and an error area made of a constraint layout, an image and two texts. inflate
 * builds the tree and hands its root to bind. bind resolves all five children in a fixed order and
 * returns the binding only when each one exists. Callers then reach the views through the public
 * final fields; the binding itself sets no view state.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class BlockClientPurchasedTrainerServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutErrorLabelWithIcon;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textErrorTitle;

  private BlockClientPurchasedTrainerServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LayoutErrorLabelWithIcon, @NonNull ImageView imageError,
      @NonNull RecyclerView recyclerView, @NonNull TextView textError,
      @NonNull TextView textErrorTitle) {
    this.rootView = rootView;
    this.LayoutErrorLabelWithIcon = LayoutErrorLabelWithIcon;
    this.imageError = imageError;
    this.recyclerView = recyclerView;
    this.textError = textError;
    this.textErrorTitle = textErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately through addView. This
    // way the view passed to bind is always the inflated RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.block_client_purchased_trainer_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockClientPurchasedTrainerServicesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first missing view, and id then holds that
    // view's resource id. For example, a layout lacking both imageError and textError reports
    // imageError.
    missingId: {
      id = R.id.LayoutErrorLabelWithIcon;
      ConstraintLayout LayoutErrorLabelWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (LayoutErrorLabelWithIcon == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorTitle;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises
      // ClassCastException here, even after every child was found.
      return new BlockClientPurchasedTrainerServicesBinding((RelativeLayout) rootView,
          LayoutErrorLabelWithIcon, imageError, recyclerView, textError, textErrorTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
