/*
 * Callbacks through which the timetable interactor reports a failed or finished range download and
 * delivers stored lessons.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor

import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import java.util.Date

interface TimeTableInteractorOutput {
    fun error(startDate: Date, endDate: Date)
    fun lessonsReceived(startDate: Date, endDate: Date)
    fun lessonsReceived(lessons: List<TimeTableLessonData>)
}
