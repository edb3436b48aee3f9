package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

/**
 * Выбранные значения фильтра одной группы (направление, тренеры, места), показанные "потоком"
 * @param branchName название группы; пустое — тренеры
 */
class FlowRecyclerItem(
    val branchName: String,
    val items: List<String>
)
