/*
 * Binds the full_content_frame layout, whose CoordinatorLayout root has an AppBarLayout, two
 * FrameLayouts, a DropDownView, a plain View and a DefaultToolbar among its descendants. inflate
 * creates the tree and delegates to bind. bind resolves the children in a fixed order, stops with
 * a NullPointerException naming the first id not found, and otherwise builds an instance. The root
 * is exposed both by getRoot and by the fullFrame field, which hold the same object.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltalio.dropdownview.DropDownView;
import com.google.android.material.appbar.AppBarLayout;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.ui.DefaultToolbar;

public final class FullContentFrameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DropDownView dropDownView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dropShadowToolbar;

  /**
   * Set from the root itself in bind, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout fullFrame;

  @NonNull
  public final DefaultToolbar toolbarLayout;

  private FullContentFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetLayout,
      @NonNull FrameLayout contentFrame, @NonNull DropDownView dropDownView,
      @NonNull View dropShadowToolbar, @NonNull CoordinatorLayout fullFrame,
      @NonNull DefaultToolbar toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.contentFrame = contentFrame;
    this.dropDownView = dropDownView;
    this.dropShadowToolbar = dropShadowToolbar;
    this.fullFrame = fullFrame;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CoordinatorLayout root is what bind receives; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.full_content_frame, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullContentFrameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.dropDownView;
      DropDownView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      id = R.id.drop_shadow_toolbar;
      // Unlike the other lookups, this one cannot fail on type, since any result is a View.
      View dropShadowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowToolbar == null) {
        break missingId;
      }

      // Placed between lookups: a root that is not a CoordinatorLayout throws ClassCastException
      // only after the first five children were found and before the toolbar is checked.
      CoordinatorLayout fullFrame = (CoordinatorLayout) rootView;

      id = R.id.toolbarLayout;
      DefaultToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field, so rootView and fullFrame
      // reference the same object.
      return new FullContentFrameBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetLayout, contentFrame, dropDownView, dropShadowToolbar, fullFrame,
          toolbarLayout);
    }
    // For example, if both content_frame and toolbarLayout are absent, the message names
    // content_frame, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
