/*
 * Gives typed access to the six views of the client_indicators_measurements_item layout, which
 * shows a person's name, a measurement date, a value, an additional difference text, an up-or-down
 * image and a border view. Callers obtain it through inflate, which creates the layout and
 * delegates to bind, or through bind on an existing root. bind resolves the children in a fixed
 * order and throws NullPointerException with the resource name of the first one absent. The layout
 * root must be a ConstraintLayout.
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

/**
 * Stores references only; it neither reads nor formats measurement values, leaving that to the
 * code that holds it.
 */
public final class ClientIndicatorsMeasurementsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because only generic view properties are exposed for it.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final TextView differenceAdditionalText;

  @NonNull
  public final TextView measurementDate;

  @NonNull
  public final TextView personName;

  @NonNull
  public final ImageView upOrDownImage;

  @NonNull
  public final TextView valueText;

  /**
   * Private constructor; bind is the only path, which guarantees none of the six views is null.
   */
  private ClientIndicatorsMeasurementsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderView, @NonNull TextView differenceAdditionalText,
      @NonNull TextView measurementDate, @NonNull TextView personName,
      @NonNull ImageView upOrDownImage, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.differenceAdditionalText = differenceAdditionalText;
    this.measurementDate = measurementDate;
    this.personName = personName;
    this.upOrDownImage = upOrDownImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientIndicatorsMeasurementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientIndicatorsMeasurementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the false argument defers any attachment to the
    // flag check.
    View root = inflater.inflate(R.layout.client_indicators_measurements_item, parent, false);
    // A true flag means the parent must be non-null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientIndicatorsMeasurementsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the labelled block knows which view was not
    // found.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, a missing person_name means up_or_down_image
      // and value_text are never searched.
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.difference_additional_text;
      TextView differenceAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (differenceAdditionalText == null) {
        break missingId;
      }

      id = R.id.measurement_date;
      TextView measurementDate = ViewBindings.findChildViewById(rootView, id);
      if (measurementDate == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.up_or_down_image;
      ImageView upOrDownImage = ViewBindings.findChildViewById(rootView, id);
      if (upOrDownImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ClientIndicatorsMeasurementsItemBinding((ConstraintLayout) rootView, borderView,
          differenceAdditionalText, measurementDate, personName, upOrDownImage, valueText);
    }
    // Only a break reaches here, and getResourceName renders the id as package, type and entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
