/*
 * Gives typed access to the component_bonus_info layout, whose one exposed view is a
 * BonusInfoCard. The inflate methods build that layout and the bind methods attach to a view
 * already built from it, returning this type with bonusInfoCard set. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.zalvitix.R;

public abstract class ComponentBonusInfoBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so a reference read from it stays valid for the
   * binding's whole life.
   */
  @NonNull
  public final bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard bonusInfoCard;

  protected ComponentBonusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard bonusInfoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusInfoCard = bonusInfoCard;
  }

  @NonNull
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentBonusInfoBinding>inflateInternal(inflater, R.layout.component_bonus_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBonusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root is in no view group until the caller adds
    // it.
    return ViewDataBinding.<ComponentBonusInfoBinding>inflateInternal(inflater, R.layout.component_bonus_info, null, false, component);
  }

  public static ComponentBonusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBonusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentBonusInfoBinding)bind(component, view, R.layout.component_bonus_info);
  }
}
