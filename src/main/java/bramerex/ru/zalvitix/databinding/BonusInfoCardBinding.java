/*
 * A view binding for the bonus_info_card layout: a LinearLayout root and eight required child
 * views, from an arrow image to a purchases progress bar, held as final public fields. bind looks
 * up each id in a fixed alphabetical order and stops at the first missing one, so the exception
 * names exactly that view. inflate works detached and attaches to the parent only when asked.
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

public final class BonusInfoCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final android.view.View coloredBackground;

  @NonNull
  public final android.widget.TextView currentStatus;

  @NonNull
  public final android.widget.TextView discount;

  /**
   * Bound from R.id.info_text; the field name is the camelCase form of that id.
   */
  @NonNull
  public final android.widget.TextView infoText;

  @NonNull
  public final android.widget.TextView purchases;

  @NonNull
  public final android.widget.ProgressBar purchasesProgress;

  private BonusInfoCardBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView arrow, @NonNull android.widget.TextView balance, @NonNull android.view.View coloredBackground, @NonNull android.widget.TextView currentStatus, @NonNull android.widget.TextView discount, @NonNull android.widget.TextView infoText, @NonNull android.widget.TextView purchases, @NonNull android.widget.ProgressBar purchasesProgress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.balance = balance;
    this.coloredBackground = coloredBackground;
    this.currentStatus = currentStatus;
    this.discount = discount;
    this.infoText = infoText;
    this.purchases = purchases;
    this.purchasesProgress = purchasesProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.bonus_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so after a break id holds the first missing view's
    // id. Example: if arrow and balance exist but coloredBackground does not, the block breaks at
    // the third step with id set to R.id.coloredBackground.
    missingId: {
      id = R.id.arrow;
      android.widget.ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.balance;
      android.widget.TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coloredBackground;
      android.view.View coloredBackground = ViewBindings.findChildViewById(rootView, id);
      if (coloredBackground == null) {
        break missingId;
      }

      id = R.id.currentStatus;
      android.widget.TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.discount;
      android.widget.TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.info_text;
      android.widget.TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.purchases;
      android.widget.TextView purchases = ViewBindings.findChildViewById(rootView, id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.purchasesProgress;
      android.widget.ProgressBar purchasesProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchasesProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new BonusInfoCardBinding((android.widget.LinearLayout) rootView, arrow, balance, coloredBackground, currentStatus, discount, infoText, purchases, purchasesProgress);
    }
    // getResourceName turns the int id back into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
