/*
 * Holds only the root of the club card skeleton layout, which has no bound children.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.zalvitix.R;

public final class ClubCardsItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ClubCardsItemSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCardsItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardsItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the view is
    // added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.club_cards_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCardsItemSkeletonBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and yield a holder whose getRoot returns null, so it
    // is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ClubCardsItemSkeletonBinding((ConstraintLayout) rootView);
  }
}
