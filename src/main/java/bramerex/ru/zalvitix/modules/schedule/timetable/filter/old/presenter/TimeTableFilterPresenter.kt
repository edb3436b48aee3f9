/*
 * Actions the old filter screen forwards to its presenter.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem

interface TimeTableFilterPresenter {
    fun trainersClicked()
    fun branchSelected(item: TitleCheckboxItem)
    fun buttonApplyFilterClicked()
    fun clearButtonClicked()
    fun viewCreated()
    fun requestData()
}
