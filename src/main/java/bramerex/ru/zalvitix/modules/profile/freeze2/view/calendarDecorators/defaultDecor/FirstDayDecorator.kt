/*
 * Marks one day as the start of the chosen range. It draws a round fill in the parsed colour, or
 * in blue when the hex can't be parsed, with white text.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.DayDecorator

/** The first day of the chosen freeze range */
class FirstDayDecorator(context: Context, colorHex: String) : DayDecorator(DayDecorator.parseHex(colorHex, Color.BLUE), Color.WHITE) {

    /**
     * Replaces any previous first day, so only the latest one stays marked.
     */
    fun addFirst(day: CalendarDay) {
        replaceWith(listOf(day))
    }
}
