// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview:2.0.1,
// published on JitPack only; Maven Central has 1.4.x, which counts months from 0 and needs the
// pre-AndroidX support library). Written from the app's call sites; months are 1-based.
package com.prolificinteractive.materialcalendarview;

/** Changes how some days look: those for which shouldDecorate answers true. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
