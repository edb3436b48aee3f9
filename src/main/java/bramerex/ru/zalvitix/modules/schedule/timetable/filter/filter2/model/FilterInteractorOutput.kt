/*
 * Callback through which the filter interactor delivers the selected club's tabs.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface FilterInteractorOutput {
    fun tabsReceived(tabs: List<TabData>)
}
