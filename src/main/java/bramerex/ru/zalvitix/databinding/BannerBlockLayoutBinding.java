/*
 * Wraps the banner_block_layout view tree so callers reach its image slider and single banner
 * image without doing their own lookups. Callers either use an inflate overload, which inflates
 * the layout and hands the new root to bind, or pass an already inflated root straight to bind.
 * bind resolves both children once and fails fast with the name of the first absent id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import bramerex.ru.zalvitix.R;

public final class BannerBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final ImageView singleBanner;

  private BannerBlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSlider imageSlider, @NonNull ImageView singleBanner) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root. With
    // true, LayoutInflater would return the parent instead, and bind would search the wrong view.
    // The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.banner_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the id that failed. If
    // imageSlider resolves but single_banner does not, the exception names single_banner.
    missingId: {
      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.single_banner;
      ImageView singleBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleBanner == null) {
        break missingId;
      }

      return new BannerBlockLayoutBinding((ConstraintLayout) rootView, imageSlider, singleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
