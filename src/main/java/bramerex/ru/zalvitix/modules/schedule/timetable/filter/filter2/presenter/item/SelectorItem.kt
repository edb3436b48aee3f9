package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * Селектор фильтра из нескольких элементов (surgut_component_selector_view)
 */
open class SelectorItem(val items: List<SelectorElementItem>)
