/*
 * Typed view holder for the client_indicators_item layout, a card showing a title, a date, a unit
 * and two icons. bind finds each child by id and, because the card is the root itself, takes it by
 * casting the root rather than searching for it. The same card object is exposed both as rootView
 * through getRoot and as the public rootCard field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

/**
 * All fields are set once in the private constructor, so each instance describes one inflated
 * card.
 */
public final class ClientIndicatorsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconFlag;

  @NonNull
  public final ImageView iconTimer;

  /**
   * Refers to the same object as rootView; it lets callers reach the card by its layout id name.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitText;

  /**
   * Called only from bind after every lookup has returned a non-null view.
   */
  private ClientIndicatorsItemBinding(@NonNull CardView rootView, @NonNull TextView dateText,
      @NonNull ImageView iconFlag, @NonNull ImageView iconTimer, @NonNull CardView rootCard,
      @NonNull TextView title, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.iconFlag = iconFlag;
    this.iconTimer = iconTimer;
    this.rootCard = rootCard;
    this.title = title;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIndicatorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIndicatorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the card detached until the check below.
    View root = inflater.inflate(R.layout.client_indicators_item, parent, false);
    // Attaching with a null parent would fail on addView, so a true flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIndicatorsItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup; after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon_flag;
      ImageView iconFlag = ViewBindings.findChildViewById(rootView, id);
      if (iconFlag == null) {
        break missingId;
      }

      id = R.id.icon_timer;
      ImageView iconTimer = ViewBindings.findChildViewById(rootView, id);
      if (iconTimer == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the card carrying the root_card id is taken from
      // rootView directly; no null check is needed here.
      CardView rootCard = (CardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootCard, so both fields point at
      // the same card.
      return new ClientIndicatorsItemBinding((CardView) rootView, dateText, iconFlag, iconTimer,
          rootCard, title, unitText);
    }
    // Only a missing child can reach this point, since the root cast above either succeeds or
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
