package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

/**
 * Занятие в дизайне SURGUT (component_timetable_v2)
 */
class SurgutTimeTableLessonItem(data: TimeTableLessonData) : TimeTableLessonItem(data)
