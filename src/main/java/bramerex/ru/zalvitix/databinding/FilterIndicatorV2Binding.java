/*
 * Wraps the filter_indicator_v2 layout: a LinearLayout root containing an ImageView and two
 * TextViews, held in final fields. Every inflate path ends in bind, which resolves the three
 * children by id in a fixed order. It stops at the first missing one and throws a
 * NullPointerException with that id's resource name. On success it builds the binding once, so the
 * fields never change.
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

public final class FilterIndicatorV2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView filter;

  @NonNull
  public final android.widget.TextView filterLabel;

  @NonNull
  public final android.widget.TextView indicator;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private FilterIndicatorV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView filter, @NonNull android.widget.TextView filterLabel, @NonNull android.widget.TextView indicator) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterLabel = filterLabel;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterIndicatorV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterIndicatorV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is what bind receives; any attachment
    // happens through addView just below.
    View root = inflater.inflate(R.layout.filter_indicator_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterIndicatorV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order filter, filterLabel, indicator decides which id the error reports when more than
      // one is absent.
      id = R.id.filter;
      android.widget.ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filterLabel;
      android.widget.TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.indicator;
      android.widget.TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FilterIndicatorV2Binding((android.widget.LinearLayout) rootView, filter, filterLabel, indicator);
    }
    // Turns the int id into its resource name for the message, e.g. a missing indicator gives a
    // name ending in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
