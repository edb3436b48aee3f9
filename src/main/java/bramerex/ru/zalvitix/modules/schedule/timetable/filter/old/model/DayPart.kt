package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

/**
 * Часть дня, по которой фильтруется расписание (утро до 12, день 12–18, вечер с 18)
 */
enum class DayPart {
    All,
    Morning,
    Day,
    Evening
}
