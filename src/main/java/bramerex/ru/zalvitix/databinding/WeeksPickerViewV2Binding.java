/*
 * Binds the weeks_picker_view_v2 layout: a ConstraintLayout root holding a back image, two text
 * views, a nested ConstraintLayout and a ViewPager2. An inflate overload creates the tree and
 * calls bind. bind finds the five children in declared order and throws with the name of the first
 * missing one. The private constructor runs only once all five are present.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;

public final class WeeksPickerViewV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView gym;

  @NonNull
  public final TextView month;

  /**
   * A second ConstraintLayout found below the root; it is a separate object from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only the pager view is held; this class sets no adapter or page state on it.
   */
  @NonNull
  public final ViewPager2 weeksViewPager;

  private WeeksPickerViewV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView gym, @NonNull TextView month,
      @NonNull ConstraintLayout topLayout, @NonNull ViewPager2 weeksViewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.gym = gym;
    this.month = month;
    this.topLayout = topLayout;
    this.weeksViewPager = weeksViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksPickerViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weeks_picker_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksPickerViewV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Order is backImage, gym, month, topLayout, weeksViewPager; when several are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.gym;
      TextView gym = ViewBindings.findChildViewById(rootView, id);
      if (gym == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.weeksViewPager;
      ViewPager2 weeksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (weeksViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new WeeksPickerViewV2Binding((ConstraintLayout) rootView, backImage, gym, month,
          topLayout, weeksViewPager);
    }
    // id holds the ID that failed; if only month were absent, the message would end in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
