/*
 * What the freeze calendar presenter drives: freeze success and the frozen days. It also reads the
 * minimum freeze count from the view.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import com.prolificinteractive.materialcalendarview.CalendarDay
import bramerex.ru.zalvitix.base.BaseView

interface FreezeManagerView : BaseView {
    fun freezed()
    fun frostDaysReceived(frostDays: List<CalendarDay>)
    fun getMinFreezeCount(): Int
}
