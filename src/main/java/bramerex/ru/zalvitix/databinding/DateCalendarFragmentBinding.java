/*
 * Wraps the date_calendar_fragment layout, whose root is a LinearLayout, and exposes its two
 * calendar widgets as final fields. Both inflate overloads end in bind, which finds each child by
 * id, stops at the first one missing, and throws with that id's resource name. Otherwise bind
 * builds the binding once, so the fields never change after construction.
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

public final class DateCalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.CalendarView calendarView;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView dateCalendar;

  /**
   * Private, so the only way in is bind, which has already checked that none of the views is null.
   */
  private DateCalendarFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CalendarView calendarView, @NonNull com.prolificinteractive.materialcalendarview.MaterialCalendarView dateCalendar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dateCalendar = dateCalendar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets suitable layout params, but attachToRoot is false and
    // attachment is decided below.
    View root = inflater.inflate(R.layout.date_calendar_fragment, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCalendarFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup fails, the code after the block
      // knows which id was missing.
      id = R.id.calendarView;
      android.widget.CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateCalendar;
      com.prolificinteractive.materialcalendarview.MaterialCalendarView dateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (dateCalendar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DateCalendarFragmentBinding((android.widget.LinearLayout) rootView, calendarView, dateCalendar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/dateCalendar rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
