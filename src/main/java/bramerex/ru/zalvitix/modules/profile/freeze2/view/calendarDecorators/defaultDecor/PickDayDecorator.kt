package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.DayDecorator

/** A single picked day (the start of a range still to be chosen) */
class PickDayDecorator(context: Context, colorHex: String) : DayDecorator(DayDecorator.parseHex(colorHex, Color.BLUE), Color.WHITE) {

    fun addPickDay(day: CalendarDay) {
        replaceWith(listOf(day))
    }
}
