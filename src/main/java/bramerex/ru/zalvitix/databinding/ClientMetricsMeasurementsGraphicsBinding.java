/*
 * Binds a layout that pairs a LineChart from the MPAndroidChart library with a RecyclerView of
 * metric titles. inflate builds R.layout.client_metrics_measurements_graphics and passes it to
 * bind. bind requires both children by id and casts the root to ConstraintLayout before
 * constructing the binding. A missing child ends in a NullPointerException naming its resource.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import bramerex.ru.zalvitix.R;

public final class ClientMetricsMeasurementsGraphicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView metricsTitlesRv;

  private ClientMetricsMeasurementsGraphicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull RecyclerView metricsTitlesRv) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.metricsTitlesRv = metricsTitlesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMetricsMeasurementsGraphicsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMetricsMeasurementsGraphicsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only sizes the root's layout params. The
    // manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.client_metrics_measurements_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMetricsMeasurementsGraphicsBinding bind(@NonNull View rootView) {
    int id;
    // line_chart is checked before metrics_titles_rv. If both are missing, only line_chart is
    // named in the exception.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.metrics_titles_rv;
      RecyclerView metricsTitlesRv = ViewBindings.findChildViewById(rootView, id);
      if (metricsTitlesRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ClientMetricsMeasurementsGraphicsBinding((ConstraintLayout) rootView, lineChart,
          metricsTitlesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
