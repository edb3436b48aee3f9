package bramerex.ru.zalvitix.modules.profile.freeze2.view.calendarDecorators

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Paints the days it holds in the freeze calendar: a filled shape in [backgroundColor] under the
 * day number written in [textColor].
 */
abstract class DayDecorator(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val shape: Int = GradientDrawable.OVAL
) : DayViewDecorator {

    protected val days: MutableSet<CalendarDay> = mutableSetOf()

    override fun shouldDecorate(day: CalendarDay): Boolean = days.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(GradientDrawable().apply {
            this.shape = this@DayDecorator.shape
            setColor(backgroundColor)
        })
        view.addSpan(ForegroundColorSpan(textColor))
    }

    protected fun replaceWith(newDays: Collection<CalendarDay>) {
        days.clear()
        days.addAll(newDays)
    }

    companion object {
        /** "RRGGBB" (hex without alpha) to a colour, the fallback when it can't be parsed */
        fun parseHex(hex: String, fallback: Int): Int = try {
            Color.parseColor("#$hex")
        } catch (e: IllegalArgumentException) {
            fallback
        }

        val FROST_COLOR: Int = Color.parseColor("#FF8FC6F2")
        val FROST_PICKED_COLOR: Int = Color.parseColor("#FF2F8AD8")
    }
}
