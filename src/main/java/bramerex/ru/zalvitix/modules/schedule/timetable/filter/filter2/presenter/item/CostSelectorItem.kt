package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * Выбор оплаты занятия: платные, бесплатные, все
 */
class CostSelectorItem(items: List<SelectorElementItem>) : SelectorItem(items)
