/*
 * Provides typed access to the views of the client_indicators_fragment layout, whose root is a
 * NestedScrollView. The layout holds a period selector area with an arrow, several text views, a
 * RecyclerView and a ViewPager2, and this class exposes each of them as a final field. inflate
 * creates the view tree and passes the root to bind, which looks up all eight children by id and
 * fails with a NullPointerException naming the first one missing. Callers keep the instance and
 * reach the root through getRoot, typically to return it as a fragment's content view.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;

/**
 * Holds references only; it neither sets adapters on the RecyclerView or ViewPager2 nor attaches
 * listeners, which is left to the caller.
 */
public final class ClientIndicatorsFragmentBinding implements ViewBinding {
  /**
   * Kept as the concrete NestedScrollView type so getRoot returns it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout changePeriodContainer;

  @NonNull
  public final TextView currentPeriodText;

  @NonNull
  public final RecyclerView indicatorsCardRv;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView ribbonText;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so an instance can exist only after bind has verified every view.
   */
  private ClientIndicatorsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowDown, @NonNull LinearLayout changePeriodContainer,
      @NonNull TextView currentPeriodText, @NonNull RecyclerView indicatorsCardRv,
      @NonNull TextView periodText, @NonNull TextView ribbonText, @NonNull TextView scheduleText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.changePeriodContainer = changePeriodContainer;
    this.currentPeriodText = currentPeriodText;
    this.indicatorsCardRv = indicatorsCardRv;
    this.periodText = periodText;
    this.ribbonText = ribbonText;
    this.scheduleText = scheduleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIndicatorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the caller must attach the returned root before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIndicatorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false means layout params come from it, while adding the view
    // stays under the control of the flag below.
    View root = inflater.inflate(R.layout.client_indicators_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIndicatorsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the code after the block knows which lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search; later ids are
      // never checked.
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.change_period_container;
      LinearLayout changePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePeriodContainer == null) {
        break missingId;
      }

      id = R.id.current_period_text;
      TextView currentPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodText == null) {
        break missingId;
      }

      id = R.id.indicators_card_rv;
      RecyclerView indicatorsCardRv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsCardRv == null) {
        break missingId;
      }

      id = R.id.period_text;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.ribbon_text;
      TextView ribbonText = ViewBindings.findChildViewById(rootView, id);
      if (ribbonText == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a layout with a different root type would throw
      // ClassCastException here.
      return new ClientIndicatorsFragmentBinding((NestedScrollView) rootView, arrowDown,
          changePeriodContainer, currentPeriodText, indicatorsCardRv, periodText, ribbonText,
          scheduleText, viewPager);
    }
    // Converts the failed id to its full resource name, such as
    // bramerex.ru.zalvitix:id/view_pager, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
