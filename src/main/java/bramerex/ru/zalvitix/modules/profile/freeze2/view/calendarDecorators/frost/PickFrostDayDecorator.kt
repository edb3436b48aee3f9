/*
 * Highlights a tapped frozen day with a round fill in the darker frost colour and white text.
 */
package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.frost

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.DayDecorator

/** A frozen day the user tapped (to unfreeze) */
class PickFrostDayDecorator(context: Context) : DayDecorator(DayDecorator.FROST_PICKED_COLOR, Color.WHITE) {

    /**
     * Replaces the previously highlighted day, so only the latest tap stays marked.
     */
    fun addPickFrostDay(day: CalendarDay) {
        replaceWith(listOf(day))
    }
}
