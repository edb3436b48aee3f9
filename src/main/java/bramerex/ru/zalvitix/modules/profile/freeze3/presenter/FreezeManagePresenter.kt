/*
 * Freeze calendar actions: freeze a membership for a date range, load its history, and offer a
 * defrost for a tapped day along with a minimum freeze count.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.presenter

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date

interface FreezeManagePresenter {
    fun freezeClicked(membershipId: String, startDate: Date, endDate: Date)
    fun getFreezeHistory(cardId: String)
    fun showDefrostDialog(cardId: String, date: CalendarDay, minFreezeCount: String)
}
