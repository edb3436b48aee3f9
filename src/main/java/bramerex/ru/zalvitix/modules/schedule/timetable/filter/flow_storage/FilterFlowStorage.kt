package bramerex.ru.zalvitix.modules.schedule.timetable.filter.flow_storage

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

/**
 * Копия фильтра расписания, которую правят экраны фильтра, пока пользователь не нажал "Применить"
 */
class FilterFlowStorage {

    var filterCopy: Filter? = null

    fun clear() {
        filterCopy = null
    }

    companion object {
        val instance = FilterFlowStorage()
    }
}
