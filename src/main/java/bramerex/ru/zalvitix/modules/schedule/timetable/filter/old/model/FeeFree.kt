package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model

/**
 * Фильтр расписания по оплате занятия
 */
enum class FeeFree {
    All,
    Free,
    Commercial
}
