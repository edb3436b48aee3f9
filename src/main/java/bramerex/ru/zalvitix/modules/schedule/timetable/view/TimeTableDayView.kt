/*
 * Defines what a single timetable day page must offer: show lessons with an optional scroll
 * target, three separate empty or error states, and its current Filter and snap position.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter

interface TimeTableDayView : BaseView {
    fun showLessons(lessons: List<Any>, scrollToPosition: Int? = null)
    fun showLessonsNotFoundError()
    fun showAllLessonsFilteredError()
    fun showNoNetworkError()
    fun getFilter(): Filter
    fun getSnapPosition(): Int
}
