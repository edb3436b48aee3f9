package bramerex.ru.zalvitix.modules.schedule.timetable.filter.trainer_filter.item

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData

/**
 * Тренер в выборе тренеров фильтра расписания
 */
class TrainerFilterItem(
    val trainerData: TrainerData,
    var selected: Boolean = false
)
