/*
 * Binds the club card item layout through the data-binding library rather than plain view lookup.
 * It holds ten view fields and a bindable MembershipDetails in mCard. The class is abstract: a
 * subclass supplies setCard and the binding behavior, while getCard only returns the stored value.
 * Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.club_cards_block_item. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails;

public abstract class ClubCardsBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardClubLogo;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final CardView cardQrCode;

  @NonNull
  public final TextView cardRemainsCount;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardUntilDate;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clubCardItemLayout;

  @NonNull
  public final TextView clubName;

  @NonNull
  public final TextView freezeText;

  @Bindable
  protected MembershipDetails mCard;

  /**
   * The component, root and local field count go straight to ViewDataBinding. The view arguments
   * are stored unchanged in the final fields.
   */
  protected ClubCardsBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardClubLogo, TextView cardName, CardView cardQrCode, TextView cardRemainsCount,
      TextView cardStatus, TextView cardUntilDate, CardView cardView3,
      ConstraintLayout clubCardItemLayout, TextView clubName, TextView freezeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClubLogo = cardClubLogo;
    this.cardName = cardName;
    this.cardQrCode = cardQrCode;
    this.cardRemainsCount = cardRemainsCount;
    this.cardStatus = cardStatus;
    this.cardUntilDate = cardUntilDate;
    this.cardView3 = cardView3;
    this.clubCardItemLayout = clubCardItemLayout;
    this.clubName = clubName;
    this.freezeText = freezeText;
  }

  /**
   * Abstract: how the card is stored and pushed to the views is left to the implementing subclass.
   */
  public abstract void setCard(@Nullable MembershipDetails card);

  @Nullable
  public MembershipDetails getCard() {
    return mCard;
  }

  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, honoring attachToRoot
    // directly, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<ClubCardsBlockItemBinding>inflateInternal(inflater, R.layout.club_cards_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubCardsBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so layout params from the XML root are not resolved against a
    // parent.
    return ViewDataBinding.<ClubCardsBlockItemBinding>inflateInternal(inflater, R.layout.club_cards_block_item, null, false, component);
  }

  @NonNull
  public static ClubCardsBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubCardsBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked here. It relies on ViewDataBinding.bind returning the binding
    // registered for R.layout.club_cards_block_item.
    return (ClubCardsBlockItemBinding)bind(component, view, R.layout.club_cards_block_item);
  }
}
