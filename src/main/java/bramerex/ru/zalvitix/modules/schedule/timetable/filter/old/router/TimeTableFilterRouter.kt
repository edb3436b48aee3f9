package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.router

/**
 * Переходы старого экрана фильтра расписания (все его действия остаются на экране)
 */
interface TimeTableFilterRouter
