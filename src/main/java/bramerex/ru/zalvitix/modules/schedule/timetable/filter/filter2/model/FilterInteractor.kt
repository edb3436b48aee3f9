package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.model

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

interface FilterInteractor {

    /**
     * Копия текущего фильтра, которую правит экран фильтра
     */
    fun getFilterCopy(): Filter

    /**
     * Применить фильтр и сохранить его
     */
    fun applyClicked(filter: Filter)

    /**
     * Запросить направления (вкладки) выбранного клуба
     */
    fun requestFilterData()
}
