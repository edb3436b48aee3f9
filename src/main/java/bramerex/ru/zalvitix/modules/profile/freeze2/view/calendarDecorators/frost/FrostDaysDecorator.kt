/*
 * Paints frozen days with round fills in the frost colour and white text.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.frost

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.DayDecorator

/** Days on which the membership is already frozen */
class FrostDaysDecorator(context: Context) : DayDecorator(DayDecorator.FROST_COLOR, Color.WHITE) {

    /**
     * Replaces the whole set with the given days. Because the set holds each day once, duplicate
     * days collapse and earlier days are dropped.
     */
    fun addFrostDays(frostDays: MutableList<CalendarDay>) {
        replaceWith(frostDays)
    }
}
