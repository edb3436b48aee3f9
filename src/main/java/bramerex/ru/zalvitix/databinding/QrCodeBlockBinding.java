/*
 * Binds the qr_code_block layout, a ConstraintLayout root containing a CardView, an image view and
 * a second, nested ConstraintLayout with id qr_code_block. inflate builds the tree and passes its
 * root to bind. bind finds the three views in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class QrCodeBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * A separate view from rootView even though both are ConstraintLayouts; this one is looked up by
   * id among the root's descendants, while rootView is the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout qrCodeBlock;

  @NonNull
  public final CardView qrCodeBlockCard;

  private QrCodeBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout qrCodeBlock, @NonNull CardView qrCodeBlockCard) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.qrCodeBlock = qrCodeBlock;
    this.qrCodeBlockCard = qrCodeBlockCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent by hand so that bind gets the
    // layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.qr_code_block;
      ConstraintLayout qrCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBlock == null) {
        break missingId;
      }

      id = R.id.qr_code_block_card;
      CardView qrCodeBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBlockCard == null) {
        break missingId;
      }

      return new QrCodeBlockBinding((ConstraintLayout) rootView, imageView2, qrCodeBlock,
          qrCodeBlockCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
