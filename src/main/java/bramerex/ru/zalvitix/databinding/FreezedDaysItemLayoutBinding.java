/*
 * Binds the freezed_days_item_layout view tree: three TextViews and an ImageView under a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind resolves
 * the children in order and either builds an instance or throws a NullPointerException naming the
 * first absent id. The one-argument inflate returns a root with no parent, left for the caller to
 * add to a container.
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

import bramerex.ru.zalvitix.R;

public final class FreezedDaysItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelFreezeText;

  @NonNull
  public final TextView freezeDaysCountText;

  @NonNull
  public final ImageView freezeLockIcon;

  @NonNull
  public final TextView freezedDaysDurationText;

  private FreezedDaysItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelFreezeText, @NonNull TextView freezeDaysCountText,
      @NonNull ImageView freezeLockIcon, @NonNull TextView freezedDaysDurationText) {
    this.rootView = rootView;
    this.cancelFreezeText = cancelFreezeText;
    this.freezeDaysCountText = freezeDaysCountText;
    this.freezeLockIcon = freezeLockIcon;
    this.freezedDaysDurationText = freezedDaysDurationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent-derived layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.freezed_days_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreezedDaysItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null ends binding, so reordering these lookups changes which id an error
      // reports.
      id = R.id.cancel_freeze_text;
      TextView cancelFreezeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelFreezeText == null) {
        break missingId;
      }

      id = R.id.freeze_days_count_text;
      TextView freezeDaysCountText = ViewBindings.findChildViewById(rootView, id);
      if (freezeDaysCountText == null) {
        break missingId;
      }

      id = R.id.freeze_lock_icon;
      // An ImageView is required here; a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      ImageView freezeLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (freezeLockIcon == null) {
        break missingId;
      }

      id = R.id.freezed_days_duration_text;
      TextView freezedDaysDurationText = ViewBindings.findChildViewById(rootView, id);
      if (freezedDaysDurationText == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found.
      return new FreezedDaysItemLayoutBinding((ConstraintLayout) rootView, cancelFreezeText,
          freezeDaysCountText, freezeLockIcon, freezedDaysDurationText);
    }
    // For example, a layout missing both freeze_lock_icon and cancel_freeze_text reports
    // cancel_freeze_text, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
