package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.defaultDecor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators.DayDecorator

/** The days inside the chosen freeze range, in a light shade of the primary colour */
class RangeDayDecorator(context: Context, colorHex: String) : DayDecorator((DayDecorator.parseHex(colorHex, Color.BLUE) and 0x00FFFFFF) or 0x55000000, Color.BLACK, GradientDrawable.RECTANGLE) {

    fun addSelectedDays(dates: List<CalendarDay>) {
        replaceWith(dates)
    }
}
