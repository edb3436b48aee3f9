/*
 * Wraps the banner_block_skeleton_item layout, whose root is a MaterialCardView with no bound
 * child views, so the binding carries only that root. inflate creates the view and optionally adds
 * it to the parent before bind wraps it.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import bramerex.ru.zalvitix.R;

public final class BannerBlockSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private BannerBlockSkeletonItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBlockSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBlockSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_block_skeleton_item, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so addView is never reached from there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBlockSkeletonItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a MaterialCardView.
    return new BannerBlockSkeletonItemBinding((MaterialCardView) rootView);
  }
}
