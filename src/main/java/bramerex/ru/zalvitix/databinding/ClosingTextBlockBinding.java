/*
 * Binds a small block with a ConstraintLayout root and two required TextViews, one for agreement
 * text and one for the app version. inflate loads R.layout.closing_text_block and delegates to
 * bind. bind returns a binding only when both views are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ClosingTextBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView appVersionText;

  private ClosingTextBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementText, @NonNull TextView appVersionText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.appVersionText = appVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosingTextBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosingTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve layout params, since attaching is done by the
    // addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.closing_text_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosingTextBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // agreement_text is looked up before app_version_text, so that order decides which id is
      // reported when both are absent.
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      return new ClosingTextBlockBinding((ConstraintLayout) rootView, agreementText,
          appVersionText);
    }
    // getResourceName turns the failing id into a readable resource name and throws if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
