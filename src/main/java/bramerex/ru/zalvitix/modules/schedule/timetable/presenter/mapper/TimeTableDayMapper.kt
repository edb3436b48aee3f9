/*
 * Contract turning one day's lesson data into a flat display-item list.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter.mapper

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData

interface TimeTableDayMapper {
    fun map(from: List<TimeTableLessonData>): List<Any>
}
