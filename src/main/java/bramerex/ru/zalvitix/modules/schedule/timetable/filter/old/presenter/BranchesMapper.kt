/*
 * Builds checkbox rows for the old filter, with tabs matched to the chosen ids.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.ui.components.items.TitleCheckboxItem

/**
 * Направления для старого фильтра: первым "Все", затем направления клуба; отмечены выбранные
 */
class BranchesMapper {

    fun map(tabs: List<TabData>, checkedIds: List<Int>): List<Any> {
        val items = mutableListOf<Any>()
        // "All" is checked exactly when no id is chosen. With [] only "All" is ticked. With [3],
        // "All" is unticked and only the tab with id 3 is ticked.
        items.add(TitleCheckboxItem(TimeTableFilterPresenterImpl.TAB_ALL, checkedIds.isEmpty()))
        tabs.forEach { tab ->
            items.add(TitleCheckboxItem(tab.name, checkedIds.contains(tab.id)))
        }
        return items
    }
}
