package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * Занятие в дизайне OLD (component_timetable)
 */
class OldTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)
