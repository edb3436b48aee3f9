/*
 * Binds categories_fragment, a ConstraintLayout with a banner container, an ImageSlider, a single
 * banner image, a coach RecyclerView, a linear layout, a progress bar and a search view. bind
 * resolves all seven children in field order under the root and returns the binding only if none
 * is missing. The first absent child stops the search, and its resource name goes into a
 * NullPointerException. The inflate overloads inflate the layout and pass its root to bind, adding
 * it to the parent only when asked.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.SearchView;

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final RecyclerView coachRecyclerView;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Per the import, this SearchView is the one from bramerex.ru.zalvitix.ui, not the framework
   * widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView singleBanner;

  private CategoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull RecyclerView coachRecyclerView,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar progressBar, @NonNull SearchView searchView,
      @NonNull ImageView singleBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.coachRecyclerView = coachRecyclerView;
    this.imageSlider = imageSlider;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the categories root as the returned view, so bind searches
    // the right tree. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, each guarded the same way, and id tracks the current one. Example:
    // a layout lacking only progress_bar passes the first four checks and throws naming
    // progress_bar, without ever looking up searchView or single_banner.
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.coachRecyclerView;
      RecyclerView coachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coachRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.single_banner;
      ImageView singleBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleBanner == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups were non-null, which backs the @NonNull
      // fields. The root cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CategoriesFragmentBinding((ConstraintLayout) rootView, bannerContainer,
          coachRecyclerView, imageSlider, linearLayout2, progressBar, searchView, singleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
