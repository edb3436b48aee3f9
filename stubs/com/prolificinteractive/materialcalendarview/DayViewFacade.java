// Stand-in for material-calendarview 2.x (com.prolificinteractive:material-calendarview:2.0.1,
// published on JitPack only; Maven Central has 1.4.x, which counts months from 0 and needs the
// pre-AndroidX support library). Written from the app's call sites; months are 1-based.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * What a decorator may set on the days it decorates. The calendar draws the background behind
 * the day, the selection drawable when the day is selected, honours ForegroundColorSpan,
 * RelativeSizeSpan and StyleSpan among the spans, and does not let disabled days be picked.
 */
public class DayViewFacade {
    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public void setSelectionDrawable(@NonNull Drawable drawable) {
        this.selectionDrawable = drawable;
    }

    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
