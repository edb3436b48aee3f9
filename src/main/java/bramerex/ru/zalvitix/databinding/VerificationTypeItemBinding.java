/*
 * Holds typed references to the views of the verification_type_item layout: a MaterialCardView
 * root with two text views and three image views below it. Both inflate overloads build the view
 * tree and end in bind, and bind can also be called directly with a root that is already inflated.
 * bind finds each child by id in a fixed order and stops at the first one that is absent, so every
 * public field is non-null once an instance exists.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

public final class VerificationTypeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final TextView itemTitle;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final MaterialCardView rootCard;

  private VerificationTypeItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull TextView helperText, @NonNull ImageView icon, @NonNull ImageView iconBg,
      @NonNull TextView itemTitle, @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.helperText = helperText;
    this.icon = icon;
    this.iconBg = iconBg;
    this.itemTitle = itemTitle;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is done
    // separately by addView; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.verification_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so after a break, id holds the first view that
    // was not found and the error below names that view.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView rootCard2 = (MaterialCardView) rootView;

      return new VerificationTypeItemBinding((MaterialCardView) rootView, arrow, helperText, icon,
          iconBg, itemTitle, rootCard2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
