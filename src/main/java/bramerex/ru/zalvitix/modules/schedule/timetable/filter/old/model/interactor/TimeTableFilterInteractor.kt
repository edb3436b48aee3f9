/*
 * Requests the old filter screen makes for branches, trainers, lessons in a date range, and
 * places.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor

import java.util.Date

interface TimeTableFilterInteractor {
    fun requestBranches()
    fun requestTrainers()
    fun requestLessons(startDate: Date, endDate: Date)
    fun requestPlaces()
}
