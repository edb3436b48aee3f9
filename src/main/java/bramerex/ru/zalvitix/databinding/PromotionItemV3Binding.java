/*
 * Binds the promotion_item_v3 layout, whose root is a ConstraintLayout, to eight typed fields.
 * inflate produces the view tree and hands its root to bind, which resolves the eight ids in the
 * same order as the fields and builds the binding only when all of them are present. A missing
 * view stops the lookup at that point and raises a NullPointerException naming its id, so a
 * binding with null fields is never created.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.BlockableScrollView;
import bramerex.ru.zalvitix.ui.DefaultButton;

public final class PromotionItemV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeDescriptionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DefaultButton moreButton;

  /**
   * Typed as BlockableScrollView, so the view with id scrollView must be that class or a subclass;
   * the generic result of findChildViewById is cast to this type at the assignment in bind.
   */
  @NonNull
  public final BlockableScrollView scrollView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView title;

  private PromotionItemV3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView closeDescriptionButton, @NonNull TextView description,
      @NonNull ImageView imageView, @NonNull DefaultButton moreButton,
      @NonNull BlockableScrollView scrollView, @NonNull ImageView shareButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.closeDescriptionButton = closeDescriptionButton;
    this.description = description;
    this.imageView = imageView;
    this.moreButton = moreButton;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the root is attached by hand afterwards, and a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.promotion_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeDescriptionButton;
      ImageView closeDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDescriptionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      DefaultButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      BlockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The field is shareButton but the layout id is share_button, so renaming either side means
      // updating this lookup.
      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromotionItemV3Binding((ConstraintLayout) rootView, card, closeDescriptionButton,
          description, imageView, moreButton, scrollView, shareButton, title);
    }
    // Reached only through a break, with id naming the first missing view; for example, if
    // description is absent, imageView and the later ids are never looked up and the message names
    // description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
