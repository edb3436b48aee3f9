/*
 * Binds the period-picking layout, which holds start and end date rows built from three
 * WheelPicker views each, plus cancel and ready labels. The inflate overloads inflate
 * R.layout.client_metrics_choose_period_fragment and hand the root to bind. bind checks all
 * thirteen children by id in declaration order and builds the binding only if every one is
 * present. The first absent view ends the search with a NullPointerException that carries its
 * resource name. The root must be a ConstraintLayout for the final cast to succeed.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import bramerex.ru.zalvitix.R;

public final class ClientMetricsChoosePeriodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chooseEndTv;

  @NonNull
  public final TextView chooseStartTv;

  @NonNull
  public final LinearLayout endDateContainer;

  /**
   * The day, month and year wheels for each end of the range are bound only as views. Nothing here
   * fills their data or reads their selection.
   */
  @NonNull
  public final WheelPicker endDayPicker;

  @NonNull
  public final WheelPicker endMonthPicker;

  @NonNull
  public final WheelPicker endYearPicker;

  @NonNull
  public final TextView readyTv;

  @NonNull
  public final LinearLayout startDateContainer;

  @NonNull
  public final WheelPicker startDayPicker;

  @NonNull
  public final WheelPicker startMonthPicker;

  @NonNull
  public final WheelPicker startYearPicker;

  @NonNull
  public final View view4;

  /**
   * Private. bind is the only caller, and it passes only views it has already null-checked.
   */
  private ClientMetricsChoosePeriodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView chooseEndTv, @NonNull TextView chooseStartTv,
      @NonNull LinearLayout endDateContainer, @NonNull WheelPicker endDayPicker,
      @NonNull WheelPicker endMonthPicker, @NonNull WheelPicker endYearPicker,
      @NonNull TextView readyTv, @NonNull LinearLayout startDateContainer,
      @NonNull WheelPicker startDayPicker, @NonNull WheelPicker startMonthPicker,
      @NonNull WheelPicker startYearPicker, @NonNull View view4) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chooseEndTv = chooseEndTv;
    this.chooseStartTv = chooseStartTv;
    this.endDateContainer = endDateContainer;
    this.endDayPicker = endDayPicker;
    this.endMonthPicker = endMonthPicker;
    this.endYearPicker = endYearPicker;
    this.readyTv = readyTv;
    this.startDateContainer = startDateContainer;
    this.startDayPicker = startDayPicker;
    this.startMonthPicker = startMonthPicker;
    this.startYearPicker = startYearPicker;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMetricsChoosePeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so layout params from the XML root are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMetricsChoosePeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout params. Attaching
    // happens by an explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.client_metrics_choose_period_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMetricsChoosePeriodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this labeled block. Any null result breaks to the throw after it,
    // with id left at the failing view's id. For example, if start_month_picker is missing, id
    // equals R.id.start_month_picker when the message is built.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.choose_end_tv;
      TextView chooseEndTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseEndTv == null) {
        break missingId;
      }

      id = R.id.choose_start_tv;
      TextView chooseStartTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseStartTv == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      LinearLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.end_day_picker;
      WheelPicker endDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (endDayPicker == null) {
        break missingId;
      }

      id = R.id.end_month_picker;
      WheelPicker endMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (endMonthPicker == null) {
        break missingId;
      }

      // Lookups follow the field order, so of several missing views only the first one checked is
      // reported.
      id = R.id.end_year_picker;
      WheelPicker endYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (endYearPicker == null) {
        break missingId;
      }

      id = R.id.ready_tv;
      TextView readyTv = ViewBindings.findChildViewById(rootView, id);
      if (readyTv == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      LinearLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.start_day_picker;
      WheelPicker startDayPicker = ViewBindings.findChildViewById(rootView, id);
      if (startDayPicker == null) {
        break missingId;
      }

      id = R.id.start_month_picker;
      WheelPicker startMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (startMonthPicker == null) {
        break missingId;
      }

      id = R.id.start_year_picker;
      WheelPicker startYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (startYearPicker == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A different root type gives a
      // ClassCastException instead of a missing-id error.
      return new ClientMetricsChoosePeriodFragmentBinding((ConstraintLayout) rootView, cancelTv,
          chooseEndTv, chooseStartTv, endDateContainer, endDayPicker, endMonthPicker, endYearPicker,
          readyTv, startDateContainer, startDayPicker, startMonthPicker, startYearPicker, view4);
    }
    // Only the break path reaches this line. getResourceName gives a readable name for the message
    // and throws if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
