package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * Элемент селектора фильтра: подпись, иконка и признак выбора
 */
data class SelectorElementItem(
    val title: String,
    val icon: Int,
    val isSelected: Boolean
)
