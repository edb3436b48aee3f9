// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview:2.0.1,
// published on JitPack only; Maven Central has 1.4.x, which counts months from 0 and needs the
// pre-AndroidX support library). Written from the app's call sites; months are 1-based.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** The header text for the month that holds the given day. */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
