/*
 * Binds the loyalty_fragment layout, resolving six children under a LinearLayout root: two
 * TextViews, two LinearLayouts, a ProgressBar and a BonusInfoCard. BonusInfoCard is found through
 * the same ID lookup as the platform widgets, so it must be a View subclass placed in the layout
 * under the bonusInfoCard ID. inflate builds the tree and forwards its root to bind, and bind
 * either returns a complete binding or throws naming the first ID it could not find.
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

public final class LoyaltyFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView allPurchases;

  @NonNull
  public final bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard bonusInfoCard;

  @NonNull
  public final android.widget.LinearLayout discountsLayout;

  @NonNull
  public final android.widget.TextView nextMonthInfoText;

  @NonNull
  public final android.widget.ProgressBar purchasesFullProgress;

  @NonNull
  public final android.widget.LinearLayout purchasesLayout;

  private LoyaltyFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView allPurchases, @NonNull bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard bonusInfoCard, @NonNull android.widget.LinearLayout discountsLayout, @NonNull android.widget.TextView nextMonthInfoText, @NonNull android.widget.ProgressBar purchasesFullProgress, @NonNull android.widget.LinearLayout purchasesLayout) {
    this.rootView = rootView;
    this.allPurchases = allPurchases;
    this.bonusInfoCard = bonusInfoCard;
    this.discountsLayout = discountsLayout;
    this.nextMonthInfoText = nextMonthInfoText;
    this.purchasesFullProgress = purchasesFullProgress;
    this.purchasesLayout = purchasesLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches by itself; attaching
   * happens in the branch below so the returned root stays the inflated LinearLayout, and a true
   * flag with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static LoyaltyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked from allPurchases down to purchasesLayout; the first null result exits
    // the block with id naming that child, so when bonusInfoCard is absent, discountsLayout and
    // the later views are not searched.
    missingId: {
      id = R.id.allPurchases;
      android.widget.TextView allPurchases = ViewBindings.findChildViewById(rootView, id);
      if (allPurchases == null) {
        break missingId;
      }

      id = R.id.bonusInfoCard;
      bramerex.ru.zalvitix.modules.profile.account.ui.BonusInfoCard bonusInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfoCard == null) {
        break missingId;
      }

      id = R.id.discountsLayout;
      android.widget.LinearLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.nextMonthInfoText;
      android.widget.TextView nextMonthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthInfoText == null) {
        break missingId;
      }

      id = R.id.purchasesFullProgress;
      android.widget.ProgressBar purchasesFullProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchasesFullProgress == null) {
        break missingId;
      }

      id = R.id.purchasesLayout;
      android.widget.LinearLayout purchasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasesLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout; the root is
      // taken as given, not found by ID.
      return new LoyaltyFragmentBinding((android.widget.LinearLayout) rootView, allPurchases, bonusInfoCard, discountsLayout, nextMonthInfoText, purchasesFullProgress, purchasesLayout);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
