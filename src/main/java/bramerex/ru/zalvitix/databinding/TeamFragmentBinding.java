/*
 * Binds the team_fragment layout, whose root is a LinearLayout, to typed references for its
 * banner, slider, search and list views. inflate hands the inflated root to bind, which looks up
 * each child id in a fixed order and throws on the first one that is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.SearchView;

public final class TeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final RecyclerView employeesRecyclerView;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * This SearchView is the app's own class from its ui package, not the platform widget, so the
   * view declared under R.id.searchView must be that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView singleBanner;

  private TeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull RecyclerView employeesRecyclerView,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout listContainer,
      @NonNull LinearLayout searchContainer, @NonNull SearchView searchView,
      @NonNull ImageView singleBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.employeesRecyclerView = employeesRecyclerView;
    this.imageSlider = imageSlider;
    this.listContainer = listContainer;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; when attachToParent is true, the
    // caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id left in 'id' for the error message.
    int id;
    // No field here is the root itself, so every view is found by searching the children of
    // rootView.
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.employeesRecyclerView;
      RecyclerView employeesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (employeesRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here, even after all seven lookups have succeeded.
      return new TeamFragmentBinding((LinearLayout) rootView, bannerContainer, employeesRecyclerView,
          imageSlider, listContainer, searchContainer, searchView, singleBanner);
    }
    // id holds the first id, in the order above, that was not found; only that one appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
