/*
 * Declares the binding type for current_club_card_fragment: six view references, one of them the
 * nested binding for an included club card layout, and a ClubCardItem variable. The protected
 * constructor receives views that the subclass has already located. setCardItem is left to the
 * subclass, while getCardItem reads the stored field. The static inflate and bind overloads create
 * this layout or attach to it, and each overload without a component argument passes
 * DataBindingUtil's default component to the @Deprecated form.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class CurrentClubCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buyCardBtn;

  /**
   * Not a view but the binding of the included card layout; its views and its own card item are
   * reached through this object.
   */
  @NonNull
  public final bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding cardLayout;

  @NonNull
  public final android.widget.TextView cost;

  @NonNull
  public final android.widget.TextView costTitle;

  @NonNull
  public final android.widget.TextView timeTitle;

  @NonNull
  public final android.widget.TextView tvDescription;

  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem mCardItem;

  /**
   * Each argument is stored in the field of the same name, so the subclass must pass them in this
   * order.
   */
  protected CurrentClubCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buyCardBtn, bramerex.ru.zalvitix.databinding.ComponentClubCardItemBinding cardLayout, android.widget.TextView cost, android.widget.TextView costTitle, android.widget.TextView timeTitle, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCardBtn = buyCardBtn;
    this.cardLayout = cardLayout;
    this.cost = cost;
    this.costTitle = costTitle;
    this.timeTitle = timeTitle;
    this.tvDescription = tvDescription;
  }

  public abstract void setCardItem(@Nullable bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem cardItem);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem getCardItem() {
    // Returns the item a subclass last stored, or null before one is set.
    return mCardItem;
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // new view.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentClubCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<CurrentClubCardFragmentBinding>inflateInternal(inflater, R.layout.current_club_card_fragment, null, false, component);
  }

  public static CurrentClubCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentClubCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over an existing view, then narrows the result to this
    // type.
    return (CurrentClubCardFragmentBinding)bind(component, view, R.layout.current_club_card_fragment);
  }
}
