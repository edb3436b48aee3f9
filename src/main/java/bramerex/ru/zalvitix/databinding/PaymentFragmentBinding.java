/*
 * Gives typed access to the ten child views of the payment_fragment layout, under a LinearLayout
 * root. They are an EditText and its LinearLayout, two plain Views, four TextViews, a Button and a
 * WebView. Both inflate overloads create the tree and pass it to bind. bind resolves every child
 * by id before the private constructor runs, so no field is ever null. The first missing id aborts
 * binding with a NullPointerException that names it.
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

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText amountEditText;

  @NonNull
  public final android.widget.LinearLayout amountEditTextLayout;

  /**
   * Typed as plain View, so any view class under the amountForm id is accepted; the same holds for
   * amountUnderline.
   */
  @NonNull
  public final android.view.View amountForm;

  @NonNull
  public final android.view.View amountUnderline;

  @NonNull
  public final android.widget.TextView currencySymbol;

  @NonNull
  public final android.widget.TextView minValueValidationError;

  @NonNull
  public final android.widget.TextView oferta;

  @NonNull
  public final android.widget.TextView secure;

  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.webkit.WebView webView;

  private PaymentFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText amountEditText, @NonNull android.widget.LinearLayout amountEditTextLayout, @NonNull android.view.View amountForm, @NonNull android.view.View amountUnderline, @NonNull android.widget.TextView currencySymbol, @NonNull android.widget.TextView minValueValidationError, @NonNull android.widget.TextView oferta, @NonNull android.widget.TextView secure, @NonNull android.widget.Button submitButton, @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountEditTextLayout = amountEditTextLayout;
    this.amountForm = amountForm;
    this.amountUnderline = amountUnderline;
    this.currencySymbol = currencySymbol;
    this.minValueValidationError = minValueValidationError;
    this.oferta = oferta;
    this.secure = secure;
    this.submitButton = submitButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent true adds the root once below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in field order, from amountEditText to webView; id tracks the current one so
    // that a break reports exactly the first missing view.
    missingId: {
      id = R.id.amountEditText;
      android.widget.EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountEditTextLayout;
      // This lookup is assigned to LinearLayout, so a different view class under
      // amountEditTextLayout fails with ClassCastException rather than a missing-id error.
      android.widget.LinearLayout amountEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountEditTextLayout == null) {
        break missingId;
      }

      id = R.id.amountForm;
      android.view.View amountForm = ViewBindings.findChildViewById(rootView, id);
      if (amountForm == null) {
        break missingId;
      }

      id = R.id.amountUnderline;
      android.view.View amountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (amountUnderline == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      android.widget.TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.minValueValidationError;
      android.widget.TextView minValueValidationError = ViewBindings.findChildViewById(rootView, id);
      if (minValueValidationError == null) {
        break missingId;
      }

      id = R.id.oferta;
      android.widget.TextView oferta = ViewBindings.findChildViewById(rootView, id);
      if (oferta == null) {
        break missingId;
      }

      id = R.id.secure;
      android.widget.TextView secure = ViewBindings.findChildViewById(rootView, id);
      if (secure == null) {
        break missingId;
      }

      id = R.id.submitButton;
      android.widget.Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is the last lookup, so a layout missing it gets through the nine earlier
      // checks before failing here.
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast also requires a
      // LinearLayout.
      return new PaymentFragmentBinding((android.widget.LinearLayout) rootView, amountEditText, amountEditTextLayout, amountForm, amountUnderline, currencySymbol, minValueValidationError, oferta, secure, submitButton, webView);
    }
    // For example, a layout lacking submitButton makes the message end with the resource name of
    // R.id.submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
