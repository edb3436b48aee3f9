package bramerex.ru.zalvitix.modules.profile.freeze2.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter

/** Calendar title "<month name> <year>" with the month names from a localized array */
class MonthArrayTitleFormatter(private val monthLabels: Array<CharSequence>) : TitleFormatter {

    override fun format(day: CalendarDay): CharSequence {
        val month = monthLabels.getOrNull(day.month - 1) ?: day.month.toString()
        return "$month ${day.year}"
    }
}
