/*
 * Binds timetable_fragment_v2: a ConstraintLayout root with a ViewPager2, two FilterIndicatorView
 * instances named filterIndicatorView and myLessonsBtn, a RecyclerView and a WeeksPickerView.
 * inflate creates the hierarchy and bind collects the five children by ID, throwing
 * NullPointerException that names the first absent one. Callers then read the public final fields,
 * which never change after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.modules.schedule.timetable.view.weeks_picker_view.WeeksPickerView;
import bramerex.ru.zalvitix.ui.FilterIndicatorView;

public final class TimetableFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 daysViewPager;

  /**
   * filterIndicatorView and myLessonsBtn share the type FilterIndicatorView but come from
   * different IDs, so they are separate views.
   */
  @NonNull
  public final FilterIndicatorView filterIndicatorView;

  @NonNull
  public final FilterIndicatorView myLessonsBtn;

  @NonNull
  public final RecyclerView tabFilterRv;

  @NonNull
  public final WeeksPickerView weeksPickerView;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private TimetableFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 daysViewPager, @NonNull FilterIndicatorView filterIndicatorView,
      @NonNull FilterIndicatorView myLessonsBtn, @NonNull RecyclerView tabFilterRv,
      @NonNull WeeksPickerView weeksPickerView) {
    this.rootView = rootView;
    this.daysViewPager = daysViewPager;
    this.filterIndicatorView = filterIndicatorView;
    this.myLessonsBtn = myLessonsBtn;
    this.tabFilterRv = tabFilterRv;
    this.weeksPickerView = weeksPickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while this method
    // decides on attaching; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.timetable_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentV2Binding bind(@NonNull View rootView) {
    int id;
    // The checks run daysViewPager, filterIndicatorView, myLessonsBtn, tab_filter_rv,
    // weeksPickerView; the first null stops the search, and id keeps that view's ID for the
    // message.
    missingId: {
      id = R.id.daysViewPager;
      ViewPager2 daysViewPager = ViewBindings.findChildViewById(rootView, id);
      if (daysViewPager == null) {
        break missingId;
      }

      id = R.id.filterIndicatorView;
      FilterIndicatorView filterIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (filterIndicatorView == null) {
        break missingId;
      }

      id = R.id.myLessonsBtn;
      FilterIndicatorView myLessonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLessonsBtn == null) {
        break missingId;
      }

      // The resource ID is tab_filter_rv, while the field is named tabFilterRv.
      id = R.id.tab_filter_rv;
      RecyclerView tabFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterRv == null) {
        break missingId;
      }

      id = R.id.weeksPickerView;
      WeeksPickerView weeksPickerView = ViewBindings.findChildViewById(rootView, id);
      if (weeksPickerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; if it is not, ClassCastException
      // is thrown even when all five children were found.
      return new TimetableFragmentV2Binding((ConstraintLayout) rootView, daysViewPager,
          filterIndicatorView, myLessonsBtn, tabFilterRv, weeksPickerView);
    }
    // The message reads, e.g., Missing required view with ID:
    // bramerex.ru.zalvitix:id/daysViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
