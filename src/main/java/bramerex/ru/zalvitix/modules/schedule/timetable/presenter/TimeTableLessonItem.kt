package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * Элемент списка занятий дня
 */
open class TimeTableLessonItem(val data: TimeTableLessonData)
