/*
 * Turns a filter and the club's tabs into the mixed item list the filter screen shows.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.mapper

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface FilterUIMapper {
    fun map(filter: Filter, tabs: List<TabData>): MutableList<Any>
}
