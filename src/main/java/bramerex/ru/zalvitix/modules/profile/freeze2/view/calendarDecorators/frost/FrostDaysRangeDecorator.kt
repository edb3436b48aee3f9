/*
 * Paints a chosen range that runs into frozen days, using square cells in the frost colour with
 * white text.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.frost

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.DayDecorator

/** A chosen range that runs into frozen days */
class FrostDaysRangeDecorator(context: Context) : DayDecorator(DayDecorator.FROST_COLOR, Color.WHITE, GradientDrawable.RECTANGLE) {

    /**
     * Replaces the previous range with the given days.
     */
    fun addSelectedDays(dates: List<CalendarDay>) {
        replaceWith(dates)
    }
}
