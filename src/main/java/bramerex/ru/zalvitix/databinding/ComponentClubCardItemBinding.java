/*
 * Typed base for the component_club_card_item layout, exposing the iconTimeImg image and
 * newCostTxt text view and carrying one ClubCardItem as the bound variable. Inflate methods build
 * the layout and bind methods attach to a view already built from it; overloads without a
 * component pass DataBindingUtil.getDefaultComponent() onward. setCardItem is abstract, and
 * ComponentClubCardItemBindingImpl implements it by storing the item and scheduling a rebind that
 * writes its texts.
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

public abstract class ComponentClubCardItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only in the constructor.
   */
  @NonNull
  public final android.widget.ImageView iconTimeImg;

  @NonNull
  public final android.widget.TextView newCostTxt;

  /**
   * Written by setCardItem in the subclass; stays null until that runs.
   */
  @Bindable
  protected bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem mCardItem;

  protected ComponentClubCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconTimeImg, android.widget.TextView newCostTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTimeImg = iconTimeImg;
    this.newCostTxt = newCostTxt;
  }

  public abstract void setCardItem(@Nullable bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem cardItem);

  @Nullable
  public bramerex.ru.zalvitix.modules.profile.club_cards.presenter.ClubCardItem getCardItem() {
    return mCardItem;
  }

  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentClubCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, because the parent is null and attach is false.
    return ViewDataBinding.<ComponentClubCardItemBinding>inflateInternal(inflater, R.layout.component_club_card_item, null, false, component);
  }

  public static ComponentClubCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentClubCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves via the component_club_card_item layout id and casts to this type.
    return (ComponentClubCardItemBinding)bind(component, view, R.layout.component_club_card_item);
  }
}
