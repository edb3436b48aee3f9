// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview:2.0.1,
// published on JitPack only; Maven Central has 1.4.x, which counts months from 0 and needs the
// pre-AndroidX support library). Written from the app's call sites; months are 1-based.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.time.LocalDate;

/** A day of the calendar: year, month (1 to 12) and day of month. */
public final class CalendarDay {
    /**
     * Holds java.time.LocalDate here, whereas the library's 2.x CalendarDay holds ThreeTenBP's
     * org.threeten.bp.LocalDate.
     */
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    @NonNull
    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    /** @param month 1 (January) to 12 */
    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    @NonNull
    public static CalendarDay from(@NonNull LocalDate date) {
        return new CalendarDay(date);
    }

    public int getYear() {
        return date.getYear();
    }

    /** 1 (January) to 12. */
    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @NonNull
    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
    }
}
