/*
 * Flattens HistoryVisit entities into the mixed list that the history screen binds.
 */
package bramerex.ru.zalvitix.modules.history.visits.mapper

import bramerex.ru.zalvitix.modules.history.visits.model.entity.HistoryVisit
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.surgut.SmallTitleItem
import bramerex.ru.zalvitix.util.DateFormatter

/** list items of the visits: a title per day (newest first), then the visits of the day */
class HistoryOfVisitsMapper {

    fun map(from: List<HistoryVisit>): List<Any> {
        val result = mutableListOf<Any>()
        from.sortedByDescending { it.date }
            .groupBy { DateFormatter.format(it.date) ?: "" }
            .forEach { (day, visits) ->
                result.add(EmptySpaceItem(32))
                result.add(SmallTitleItem(day))
                visits.forEach { visit ->
                    result.add(EmptySpaceItem(16))
                    // Example: an enter time of "10:00" and an exit of "11:30" give "10:00 -
                    // 11:30"; an empty exit leaves "10:00".
                    val time = if (visit.exitTime.isEmpty()) visit.enterTime else "${visit.enterTime} - ${visit.exitTime}"
                    result.add(HistoryVisitItem(time, visit.clubName))
                }
            }
        if (result.isNotEmpty()) {
            // The closing spacer is added only when there are rows, so empty input returns an
            // empty list and the presenter shows its empty state.
            result.add(EmptySpaceItem(32))
        }
        return result
    }
}
