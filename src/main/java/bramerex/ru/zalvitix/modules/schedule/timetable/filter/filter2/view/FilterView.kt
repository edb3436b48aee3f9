/*
 * A filter screen that shows mapped filter rows and tabs, and enables or disables its buttons.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData

interface FilterView : BaseView {
    fun showFilterData(branch: List<Any>)
    fun showTabs(tabs: List<TabData>)
    fun updateButtonState(hasFilter: Boolean)
}
