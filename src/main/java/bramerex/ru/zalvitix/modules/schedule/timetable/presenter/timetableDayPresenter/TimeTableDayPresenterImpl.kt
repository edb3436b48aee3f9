/*
 * Drives one day's timetable screen. requestLessons stores the signed-up ids and asks the
 * interactor for the date, and the interactor answers through lessonsReceived or
 * lessonsNotReceived. Received lessons are filtered against the view's filter and those ids,
 * sorted, mapped into lesson and divider rows, and shown with a scroll position taken from the
 * current time.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetableDayPresenter

import java.util.Date

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor.TimeTableDayInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor.TimeTableDayInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.OldTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.SurgutTimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.TimeTableLessonItem
import bramerex.ru.zalvitix.modules.schedule.timetable.presenter.mapper.TimeTableDayMapper
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableDayView
import bramerex.ru.zalvitix.util.DateSmallFormatter
import bramerex.ru.zalvitix.util.TimeFormatter
import bramerex.ru.zalvitix.util.filterLessons

class TimeTableDayPresenterImpl(view: TimeTableDayView,
                                private val router: TimeTableRouter,
                                private val mapper: TimeTableDayMapper,
                                interactor: TimeTableDayInteractor) :
        BasePresenter<TimeTableDayView, TimeTableDayInteractor>(view, interactor),
        TimeTableDayPresenter, TimeTableDayInteractorOutput {

    companion object {
        private const val NOT_FOUND_POSITION = -1
    }

    private var isFirstStart = true
    /**
     * Replaced on every requestLessons call and read by checkLessons, so it must be set before the
     * interactor replies.
     */
    private val userSignedUpLessonsIds: MutableList<String>

    init {
        userSignedUpLessonsIds = mutableListOf()
    }

    override fun requestLessons(date: Date, lessonsIds: List<String>) {
        userSignedUpLessonsIds.clear()
        userSignedUpLessonsIds.addAll(lessonsIds)
        interactor.requestLessons(date)
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        val filteredLessons = checkLessons(lessons)
        // Sorting compares startTime as text, which follows clock order only for zero-padded
        // times, e.g. "09:00" before "10:00".
        val sortedLessons = filteredLessons.sortedBy { it.startTime }
        val result = mapper.map(sortedLessons)
        // Only the SURGUT design reports an empty result as an error. In other designs the empty
        // list is shown, and its position comes out null.
        if (Settings.DESIGN == TypeDesign.SURGUT) {
            if (result.isEmpty()) {
                selectTypeError()
                return
            }
        }
        findCurrentTimePositionAndShowLessons(result)
    }

    // Finds the first of today's lessons that has not started yet
    private fun findCurrentTimePositionAndShowLessons(lessons: List<Any>) {
        val currentTime = Date()
        var position = -1
        var date = ""
        val size = lessons.size - 1
        // Dividers fail the class check and are skipped. The scan stops at the first lesson not
        // dated today, so another day's list gets no position.
        for (i in 0..size) {
            if (lessons[i].javaClass == SurgutTimeTableLessonItem::class.java
                    || lessons[i].javaClass == OldTimeTableLessonItem::class.java) {
                val lesson = lessons[i] as TimeTableLessonItem
                val lessonDate = DateSmallFormatter.format(lesson.data.date)
                if (DateSmallFormatter.format(currentTime) != lessonDate) {
                    break
                }
                val lessonTime = TimeFormatter.parse(lesson.data.startTime)
                if (lessonTime != null) {
                    if ((lessonTime.hours > currentTime.hours)
                            || (lessonTime.hours == currentTime.hours
                                    && lessonTime.minutes >= currentTime.minutes)) {
                        position = i
                    }
                }
                // The date is recorded even when startTime fails to parse, so the today fallback
                // below still applies.
                date = lessonDate
            }
            if (position != NOT_FOUND_POSITION) {
                break
            }
        }
        // With rows [L,D,L,D,L,D] for lessons at 10:00, 12:00 and 14:00, the time 12:10 gives
        // position 4. At 15:00 no lesson is ahead but the rows are today's, so the last index, 5,
        // is used.
        view?.showLessons(lessons,
                when {
                    position != NOT_FOUND_POSITION -> {
                        position
                    }
                    date == DateSmallFormatter.format(currentTime) -> {
                        lessons.size - 1
                    }
                    else -> {
                        null
                    }
                })
    }

    override fun lessonsNotReceived() {
        view?.showLessonsNotFoundError()
    }

    private fun selectTypeError() {
        // The condition is true when the view, its filter or the filter's contents are absent or
        // empty, which shows the all-filtered error. Only a non-empty filter shows not-found.
        if (view?.getFilter()?.isEmpty() != false) {
            view?.showAllLessonsFilteredError()
        } else {
            view?.showLessonsNotFoundError()
        }
    }

    override fun lessonClicked(item: TimeTableLessonItem) {
        router.openLessonDescription(item.data)
    }

    private fun checkLessons(lessons: List<TimeTableLessonData>): List<TimeTableLessonData> {
        val filter: Filter? = view?.getFilter()
        val firstFilteredResult = filterLessons(filter, true, lessons, userSignedUpLessonsIds)
        // If the first pass leaves nothing and the filter has a service id, that id is blanked on
        // the filter object itself and filtering runs again with the flag false.
        if (firstFilteredResult.isEmpty() && filter != null) {
            if (filter.serviceId?.isNotEmpty() == true) {
                filter.serviceId = ""
                return filterLessons(filter, false, lessons, userSignedUpLessonsIds)
            }
        }
        return firstFilteredResult
    }
}
