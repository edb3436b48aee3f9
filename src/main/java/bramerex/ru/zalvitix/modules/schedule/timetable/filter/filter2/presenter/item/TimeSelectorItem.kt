package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * Выбор части дня: утро, день, вечер
 */
class TimeSelectorItem(items: List<SelectorElementItem>) : SelectorItem(items)
