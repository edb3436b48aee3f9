/*
 * Wraps an inflated pre_payment_fragment2 layout and exposes nine of its descendant views as
 * typed, non-null fields, with the ConstraintLayout root behind getRoot. Both inflate overloads
 * funnel into bind, so every instance, however it was obtained, has passed the same lookup of all
 * nine ids. bind checks the views one at a time in a fixed order. It then either builds the object
 * in a single constructor call or throws before any instance exists, so callers never see a partly
 * filled binding.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class PrePaymentFragment2Binding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the passed root to this type, so a
   * layout whose root is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomViews;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final DefaultButton depositPay;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final RecyclerView mapRecyclerView;

  @NonNull
  public final DefaultButton prePaymentCardPay;

  @NonNull
  public final DefaultButton prePaymentMakeDeposit;

  @NonNull
  public final TextView prePaymentOferta;

  @NonNull
  public final TextView prePaymentSecure;

  private PrePaymentFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomViews, @NonNull LinearLayout buttonsLayout,
      @NonNull DefaultButton depositPay, @NonNull ImageView logoImg,
      @NonNull RecyclerView mapRecyclerView, @NonNull DefaultButton prePaymentCardPay,
      @NonNull DefaultButton prePaymentMakeDeposit, @NonNull TextView prePaymentOferta,
      @NonNull TextView prePaymentSecure) {
    this.rootView = rootView;
    this.bottomViews = bottomViews;
    this.buttonsLayout = buttonsLayout;
    this.depositPay = depositPay;
    this.logoImg = logoImg;
    this.mapRecyclerView = mapRecyclerView;
    this.prePaymentCardPay = prePaymentCardPay;
    this.prePaymentMakeDeposit = prePaymentMakeDeposit;
    this.prePaymentOferta = prePaymentOferta;
    this.prePaymentSecure = prePaymentSecure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrePaymentFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root then gets no layout params from a
    // container, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePaymentFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent so the inflater can build
    // the root's layout params from it; attaching is done by hand below so that bind receives the
    // layout root itself rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.pre_payment_fragment2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrePaymentFragment2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a check breaks out of the labeled block it
    // still names the first view that was not found.
    int id;
    missingId: {
      id = R.id.bottomViews;
      LinearLayout bottomViews = ViewBindings.findChildViewById(rootView, id);
      if (bottomViews == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.depositPay;
      DefaultButton depositPay = ViewBindings.findChildViewById(rootView, id);
      if (depositPay == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.mapRecyclerView;
      RecyclerView mapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapRecyclerView == null) {
        break missingId;
      }

      id = R.id.prePaymentCardPay;
      DefaultButton prePaymentCardPay = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentCardPay == null) {
        break missingId;
      }

      id = R.id.prePaymentMakeDeposit;
      DefaultButton prePaymentMakeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentMakeDeposit == null) {
        break missingId;
      }

      id = R.id.prePaymentOferta;
      TextView prePaymentOferta = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentOferta == null) {
        break missingId;
      }

      id = R.id.prePaymentSecure;
      TextView prePaymentSecure = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentSecure == null) {
        break missingId;
      }

      return new PrePaymentFragment2Binding((ConstraintLayout) rootView, bottomViews, buttonsLayout,
          depositPay, logoImg, mapRecyclerView, prePaymentCardPay, prePaymentMakeDeposit,
          prePaymentOferta, prePaymentSecure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
