/*
 * Binds a list layout whose LinearLayout root holds two RecyclerViews, one for measurements and
 * one for metric titles. inflate loads R.layout.client_metrics_measurements_list and calls bind,
 * which finds both lists by id and constructs the binding only when both exist. Unlike the
 * ConstraintLayout-rooted bindings, the root here is cast to LinearLayout.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class ClientMetricsMeasurementsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView measurementsRv;

  @NonNull
  public final RecyclerView metricsTitlesRv;

  private ClientMetricsMeasurementsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView measurementsRv, @NonNull RecyclerView metricsTitlesRv) {
    this.rootView = rootView;
    this.measurementsRv = measurementsRv;
    this.metricsTitlesRv = metricsTitlesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMetricsMeasurementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMetricsMeasurementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent instead triggers an explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.client_metrics_measurements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMetricsMeasurementsListBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw below with id naming the view that was not
    // found. measurements_rv is checked first.
    missingId: {
      id = R.id.measurements_rv;
      RecyclerView measurementsRv = ViewBindings.findChildViewById(rootView, id);
      if (measurementsRv == null) {
        break missingId;
      }

      id = R.id.metrics_titles_rv;
      RecyclerView metricsTitlesRv = ViewBindings.findChildViewById(rootView, id);
      if (metricsTitlesRv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException.
      return new ClientMetricsMeasurementsListBinding((LinearLayout) rootView, measurementsRv,
          metricsTitlesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
