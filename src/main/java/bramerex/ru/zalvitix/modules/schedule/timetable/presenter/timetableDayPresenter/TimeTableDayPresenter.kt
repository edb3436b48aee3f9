/*
 * Day timetable presenter contract: loads a date's lessons with signed-up lesson ids and handles
 * lesson taps.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetableDayPresenter

import java.util.Date

import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableLessonItem

interface TimeTableDayPresenter {
    fun requestLessons(date: Date, lessonsIds: List<String>)
    fun lessonClicked(item: TimeTableLessonItem)
}
