/*
 * Wraps the inflated period-change layout and gives callers typed references to its nine required
 * child views. Both inflate overloads build the tree from
 * R.layout.client_metrics_change_period_fragment and pass it to bind. bind looks up each child by
 * id in a fixed order and returns an instance only when every lookup succeeds, so no public field
 * is ever left null. On the first missing view it stops and throws a NullPointerException naming
 * that view's resource. The root passed to bind must be a ConstraintLayout, because bind casts it.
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

public final class ClientMetricsChangePeriodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choosePeriodArrow;

  @NonNull
  public final TextView choosePeriodTv;

  @NonNull
  public final ImageView monthPeriodCheck;

  @NonNull
  public final TextView monthPeriodTv;

  @NonNull
  public final TextView periodYearTv;

  @NonNull
  public final View view4;

  @NonNull
  public final ImageView weekPeriodCheck;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final ImageView yearPeriodCheck;

  /**
   * Private, so instances come only from bind, which calls this only after all nine lookups have
   * returned non-null views.
   */
  private ClientMetricsChangePeriodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView choosePeriodArrow, @NonNull TextView choosePeriodTv,
      @NonNull ImageView monthPeriodCheck, @NonNull TextView monthPeriodTv,
      @NonNull TextView periodYearTv, @NonNull View view4, @NonNull ImageView weekPeriodCheck,
      @NonNull TextView weekTv, @NonNull ImageView yearPeriodCheck) {
    this.rootView = rootView;
    this.choosePeriodArrow = choosePeriodArrow;
    this.choosePeriodTv = choosePeriodTv;
    this.monthPeriodCheck = monthPeriodCheck;
    this.monthPeriodTv = monthPeriodTv;
    this.periodYearTv = periodYearTv;
    this.view4 = view4;
    this.weekPeriodCheck = weekPeriodCheck;
    this.weekTv = weekTv;
    this.yearPeriodCheck = yearPeriodCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientMetricsChangePeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMetricsChangePeriodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent is
    // used only to resolve layout params. Attaching is done by hand just below. When
    // attachToParent is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.client_metrics_change_period_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMetricsChangePeriodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path at its end, and
    // id still holds the id that was not found. For example, if period_year_tv is absent, the four
    // earlier lookups succeed and the throw reports R.id.period_year_tv.
    missingId: {
      id = R.id.choose_period_arrow;
      ImageView choosePeriodArrow = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodArrow == null) {
        break missingId;
      }

      id = R.id.choose_period_tv;
      TextView choosePeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodTv == null) {
        break missingId;
      }

      id = R.id.month_period_check;
      ImageView monthPeriodCheck = ViewBindings.findChildViewById(rootView, id);
      if (monthPeriodCheck == null) {
        break missingId;
      }

      id = R.id.month_period_tv;
      TextView monthPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (monthPeriodTv == null) {
        break missingId;
      }

      id = R.id.period_year_tv;
      TextView periodYearTv = ViewBindings.findChildViewById(rootView, id);
      if (periodYearTv == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.week_period_check;
      ImageView weekPeriodCheck = ViewBindings.findChildViewById(rootView, id);
      if (weekPeriodCheck == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.year_period_check;
      ImageView yearPeriodCheck = ViewBindings.findChildViewById(rootView, id);
      if (yearPeriodCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ClientMetricsChangePeriodFragmentBinding((ConstraintLayout) rootView,
          choosePeriodArrow, choosePeriodTv, monthPeriodCheck, monthPeriodTv, periodYearTv, view4,
          weekPeriodCheck, weekTv, yearPeriodCheck);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message, and itself throws if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
