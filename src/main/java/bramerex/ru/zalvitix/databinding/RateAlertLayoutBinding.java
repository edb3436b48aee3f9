/*
 * Binds the rate_alert_layout layout, a ConstraintLayout root with two text views and a Material
 * Slider, to typed non-null fields. Both inflate overloads end in bind, which finds the
 * description, then the title, then the slider. It throws a NullPointerException naming the first
 * id that is not found.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import bramerex.ru.zalvitix.R;

public final class RateAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView epnsTestDescription;

  @NonNull
  public final TextView epnsTestTitle;

  /**
   * A Material components Slider; the view with id slider_view must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Slider sliderView;

  private RateAlertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView epnsTestDescription, @NonNull TextView epnsTestTitle,
      @NonNull Slider sliderView) {
    this.rootView = rootView;
    this.epnsTestDescription = epnsTestDescription;
    this.epnsTestTitle = epnsTestTitle;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epns_test_description;
      TextView epnsTestDescription = ViewBindings.findChildViewById(rootView, id);
      if (epnsTestDescription == null) {
        break missingId;
      }

      id = R.id.epns_test_title;
      TextView epnsTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (epnsTestTitle == null) {
        break missingId;
      }

      id = R.id.slider_view;
      Slider sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null, so every field of the new binding
      // is set; the cast to ConstraintLayout still fails if the layout root is another class.
      return new RateAlertLayoutBinding((ConstraintLayout) rootView, epnsTestDescription,
          epnsTestTitle, sliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
