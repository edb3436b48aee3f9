/*
 * Holds typed references to fourteen child views of the pre_payment_fragment layout under a
 * LinearLayout root. These include ofertaCheckbox, the depositPay and prePaymentCardPay views, and
 * text views such as prePaymentClub, prePaymentPriceValue and prePaymentTrainingName. inflate
 * creates the tree and passes it to bind, which checks all fourteen ids in a fixed order. bind
 * either builds an instance holding every view or throws, naming the first absent id. The fields
 * are final and public, so callers read the views directly but cannot replace them.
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

public final class PrePaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout acceptOfertaLayout;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.view.View depositPay;

  @NonNull
  public final android.widget.LinearLayout depositsLayout;

  @NonNull
  public final android.widget.CheckBox ofertaCheckbox;

  @NonNull
  public final android.view.View prePaymentCardPay;

  @NonNull
  public final android.widget.TextView prePaymentClub;

  @NonNull
  public final android.widget.TextView prePaymentDescription;

  @NonNull
  public final android.widget.TextView prePaymentOferta;

  @NonNull
  public final android.widget.TextView prePaymentOperationType;

  @NonNull
  public final android.widget.TextView prePaymentPriceValue;

  @NonNull
  public final android.widget.TextView prePaymentSecure;

  @NonNull
  public final android.widget.TextView prePaymentShowFullText;

  @NonNull
  public final android.widget.TextView prePaymentTrainingName;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there.
   */
  private PrePaymentFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout acceptOfertaLayout, @NonNull android.widget.ImageView arrow, @NonNull android.view.View depositPay, @NonNull android.widget.LinearLayout depositsLayout, @NonNull android.widget.CheckBox ofertaCheckbox, @NonNull android.view.View prePaymentCardPay, @NonNull android.widget.TextView prePaymentClub, @NonNull android.widget.TextView prePaymentDescription, @NonNull android.widget.TextView prePaymentOferta, @NonNull android.widget.TextView prePaymentOperationType, @NonNull android.widget.TextView prePaymentPriceValue, @NonNull android.widget.TextView prePaymentSecure, @NonNull android.widget.TextView prePaymentShowFullText, @NonNull android.widget.TextView prePaymentTrainingName) {
    this.rootView = rootView;
    this.acceptOfertaLayout = acceptOfertaLayout;
    this.arrow = arrow;
    this.depositPay = depositPay;
    this.depositsLayout = depositsLayout;
    this.ofertaCheckbox = ofertaCheckbox;
    this.prePaymentCardPay = prePaymentCardPay;
    this.prePaymentClub = prePaymentClub;
    this.prePaymentDescription = prePaymentDescription;
    this.prePaymentOferta = prePaymentOferta;
    this.prePaymentOperationType = prePaymentOperationType;
    this.prePaymentPriceValue = prePaymentPriceValue;
    this.prePaymentSecure = prePaymentSecure;
    this.prePaymentShowFullText = prePaymentShowFullText;
    this.prePaymentTrainingName = prePaymentTrainingName;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no parent and no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes LayoutParams. Attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pre_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind as external callers, so both paths enforce the same required ids.
    return bind(root);
  }

  @NonNull
  public static PrePaymentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so any break exits with the id that was not
    // found. The checks follow field order, from acceptOfertaLayout to prePaymentTrainingName.
    missingId: {
      id = R.id.acceptOfertaLayout;
      android.widget.LinearLayout acceptOfertaLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptOfertaLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.depositPay;
      // Only View is required for this id, so any view class placed under it in the layout
      // satisfies the lookup.
      android.view.View depositPay = ViewBindings.findChildViewById(rootView, id);
      if (depositPay == null) {
        break missingId;
      }

      id = R.id.depositsLayout;
      android.widget.LinearLayout depositsLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositsLayout == null) {
        break missingId;
      }

      id = R.id.ofertaCheckbox;
      android.widget.CheckBox ofertaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ofertaCheckbox == null) {
        break missingId;
      }

      id = R.id.prePaymentCardPay;
      // Like depositPay, this lookup accepts any view class under its id.
      android.view.View prePaymentCardPay = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentCardPay == null) {
        break missingId;
      }

      id = R.id.prePaymentClub;
      android.widget.TextView prePaymentClub = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentClub == null) {
        break missingId;
      }

      id = R.id.prePaymentDescription;
      android.widget.TextView prePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentDescription == null) {
        break missingId;
      }

      id = R.id.prePaymentOferta;
      android.widget.TextView prePaymentOferta = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentOferta == null) {
        break missingId;
      }

      id = R.id.prePaymentOperationType;
      android.widget.TextView prePaymentOperationType = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentOperationType == null) {
        break missingId;
      }

      id = R.id.prePaymentPriceValue;
      android.widget.TextView prePaymentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentPriceValue == null) {
        break missingId;
      }

      id = R.id.prePaymentSecure;
      android.widget.TextView prePaymentSecure = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentSecure == null) {
        break missingId;
      }

      id = R.id.prePaymentShowFullText;
      android.widget.TextView prePaymentShowFullText = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentShowFullText == null) {
        break missingId;
      }

      id = R.id.prePaymentTrainingName;
      android.widget.TextView prePaymentTrainingName = ViewBindings.findChildViewById(rootView, id);
      if (prePaymentTrainingName == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded. The cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new PrePaymentFragmentBinding((android.widget.LinearLayout) rootView, acceptOfertaLayout, arrow, depositPay, depositsLayout, ofertaCheckbox, prePaymentCardPay, prePaymentClub, prePaymentDescription, prePaymentOferta, prePaymentOperationType, prePaymentPriceValue, prePaymentSecure, prePaymentShowFullText, prePaymentTrainingName);
    }
    // For example, if prePaymentSecure is missing, the eleven earlier lookups have passed and id
    // holds R.id.prePaymentSecure, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
