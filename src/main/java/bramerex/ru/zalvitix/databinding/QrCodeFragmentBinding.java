/*
 * Binds the qr_code_fragment layout to five typed views under a ConstraintLayout root: three text
 * views, an image view and a DefaultButton. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the ids in a fixed order and constructs the binding in one call,
 * only after every lookup succeeds. When a view is absent, bind throws a NullPointerException
 * whose message carries the full resource name of that id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class QrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final TextView qrNavigateText;

  @NonNull
  public final TextView qrWarning;

  /**
   * Typed as DefaultButton, so the view with id update_qr_button must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DefaultButton updateQrButton;

  private QrCodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clubNameTv,
      @NonNull ImageView qrCodeImg, @NonNull TextView qrNavigateText, @NonNull TextView qrWarning,
      @NonNull DefaultButton updateQrButton) {
    this.rootView = rootView;
    this.clubNameTv = clubNameTv;
    this.qrCodeImg = qrCodeImg;
    this.qrNavigateText = qrNavigateText;
    this.qrWarning = qrWarning;
    this.updateQrButton = updateQrButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's layout params; attaching happens by
    // hand next so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.club_name_tv;
      TextView clubNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clubNameTv == null) {
        break missingId;
      }

      id = R.id.qrCodeImg;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      id = R.id.qr_navigate_text;
      TextView qrNavigateText = ViewBindings.findChildViewById(rootView, id);
      if (qrNavigateText == null) {
        break missingId;
      }

      id = R.id.qr_warning;
      TextView qrWarning = ViewBindings.findChildViewById(rootView, id);
      if (qrWarning == null) {
        break missingId;
      }

      id = R.id.update_qr_button;
      DefaultButton updateQrButton = ViewBindings.findChildViewById(rootView, id);
      if (updateQrButton == null) {
        break missingId;
      }

      return new QrCodeFragmentBinding((ConstraintLayout) rootView, clubNameTv, qrCodeImg,
          qrNavigateText, qrWarning, updateQrButton);
    }
    // Reached only through a break; for example, a layout lacking qr_warning leaves id at
    // R.id.qr_warning, and update_qr_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
