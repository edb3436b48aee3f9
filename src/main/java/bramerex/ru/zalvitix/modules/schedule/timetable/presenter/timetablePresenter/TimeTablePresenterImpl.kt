/*
 * Prepares the timetable screen's data for display. It loads a lesson date range through the
 * interactor, filters the lessons and turns them into a list of days that have lessons. When the
 * user is signed in, it merges those days with the user's signed-up lesson ids. Both results are
 * kept in the shared ScheduleLoadedStorage. The flag isReadyToUpdateTimetable coordinates two
 * asynchronous flows, the lessons result and the signed-up ids stream, so that the first to finish
 * only stores its data and the view is redrawn once both are available.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter.timetablePresenter

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor.TimeTableInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor.TimeTableInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableView
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.filterLessons
import bramerex.ru.zalvitix.util.getLastOfWeek
import bramerex.ru.zalvitix.util.getStartOfWeek
import bramerex.ru.zalvitix.util.SimpleDayAndMonthDateTimeFormatter
import java.util.Calendar
import java.util.Date

class TimeTablePresenterImpl(view: TimeTableView, interactor: TimeTableInteractor,
                             private val router: TimeTableRouter, private val storage: ScheduleLoadedStorage)
    : BasePresenter<TimeTableView, TimeTableInteractor>(view, interactor),
        TimeTablePresenter, TimeTableInteractorOutput {

    companion object {
        const val MORNING_END_HOUR = "12"
        const val EVENING_START_HOUR = "18"
        const val DAYS_IN_WEEK = 7
    }

    /**
     * False while a signed-up-lessons request has started and the lessons result has not yet
     * arrived. Each flow sets it back to true once it has stored its part.
     */
    private var isReadyToUpdateTimetable = true

    /**
     * The requested range runs from getStartOfWeek(currentDate) to getLastOfWeek of the date one
     * month later. Calendar clamps the month step, so Jan 31 becomes the last day of February.
     */
    override fun requestLessons(currentDate: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        val firstDayOfWeek = getStartOfWeek(currentDate)
        calendar.add(Calendar.MONTH, 1)
        val lastDayOfMonth = getLastOfWeek(calendar.time)
        interactor.requestLessons(firstDayOfWeek, lastDayOfMonth)
    }

    /**
     * The subscription runs on a new thread and delivers on the main thread, so all access to
     * storage and the view happens on the UI thread.
     */
    override fun getClientSignedUpLessons() {
        isReadyToUpdateTimetable = false
        interactor.getClientSignedUpLessons()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ErrorHandler().handle(it)
                            isReadyToUpdateTimetable = true
                            view?.updateTimetable(storage.lessonHasDays, storage.userSignedUpLessonsIds)
                        },
                        onNext = {
                            val userSignedUpLessonsId = it.map { it.appointmentId }
                            if (isReadyToUpdateTimetable) {
                                // With equal sizes, the view is redrawn only if some new id is
                                // missing from storage. For example, [1,2] against stored [2,1]
                                // causes no redraw.
                                if (storage.userSignedUpLessonsIds.size == userSignedUpLessonsId.size) {
                                    for (i in userSignedUpLessonsId.indices) {
                                        if (!storage.userSignedUpLessonsIds.contains(userSignedUpLessonsId[i])) {
                                            storage.userSignedUpLessonsIds.clear()
                                            storage.userSignedUpLessonsIds.addAll(userSignedUpLessonsId)
                                            view?.updateTimetable(storage.lessonHasDays, storage.userSignedUpLessonsIds)
                                            break
                                        }
                                    }
                                } else {
                                    storage.userSignedUpLessonsIds.clear()
                                    storage.userSignedUpLessonsIds.addAll(userSignedUpLessonsId)
                                    view?.updateTimetable(storage.lessonHasDays, storage.userSignedUpLessonsIds)

                                }
                            } else {
                                // The lessons result has not arrived yet, so the ids are only
                                // stored. lessonsReceived will then redraw the view using them.
                                storage.userSignedUpLessonsIds.clear()
                                storage.userSignedUpLessonsIds.addAll(it.map { it.appointmentId })
                                isReadyToUpdateTimetable = true
                            }
                        }
                )
    }

    /**
     * The branch is set before saving so that the saved filter contains the new branch; the
     * lessons are then reloaded with it.
     */
    override fun tabClicked(tab: TabData) {
        Filter.instance.branchId = tab.id
        interactor.saveFilterInstance()
        interactor.getLessons()
    }

    override fun filterClicked() {
        router.openFilter()
    }

    override fun initFilter(tappedTrainerId: String?) {
        interactor.initFilter(tappedTrainerId)
        interactor.getLessons()
    }

    /**
     * Called after a date range has loaded; it asks the interactor to produce the lessons from
     * that range.
     */
    override fun lessonsReceived(startDate: Date, endDate: Date) {
        interactor.getLessons()
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        val lessonHasDays = getLessonHasDays(checkLessons(lessons))
        // Anonymous users have no signed-up flow, so the view is updated at once.
        if (!User.instance.isAuthenticated) {
            view?.updateTimetable(lessonHasDays, storage.userSignedUpLessonsIds)
            view?.initBranchTabs(interactor.getTabs(), getSelectedTabPosition())
        } else {
            // The signed-up request is still pending, so only the days are stored and the view is
            // not redrawn here.
            if (!isReadyToUpdateTimetable) {
                updateLessonHasDays(lessonHasDays)
                isReadyToUpdateTimetable = true
            } else {
                updateLessonHasDays(lessonHasDays)
                view?.updateTimetable(lessonHasDays, storage.userSignedUpLessonsIds)
                view?.initBranchTabs(interactor.getTabs(), getSelectedTabPosition())
            }
        }
    }

    /**
     * Returns 0 for the all-branches filter or when no tab matches the selected branch.
     */
    private fun getSelectedTabPosition(): Int {
        if (Filter.instance.branchId != Filter.ALL) {
            interactor.getTabs().forEachIndexed { index, tab ->
                if (tab.id == Filter.instance.branchId) {
                    // position 0 is taken by the tab for all branches
                    return index + 1
                }
            }
        }
        return 0
    }

    private fun updateLessonHasDays(lessonHasDaysList: List<String>) {
        storage.lessonHasDays.clear()
        storage.lessonHasDays.addAll(lessonHasDaysList)
    }

    /**
     * Only lessons of the selected club count. The set collapses several lessons on one day into a
     * single formatted string and keeps their first-seen order.
     */
    private fun getLessonHasDays(lessons: List<TimeTableLessonData>): List<String> {
        return mutableSetOf<String>().apply {
            lessons.forEach {
                if (it.clubId == FkClub.selectedClubId) {
                    add(SimpleDayAndMonthDateTimeFormatter.format(it.date))
                }
            }
        }.toList()
    }

    /**
     * The flag is cleared and the timetable is emptied, so a stalled signed-up flow does not block
     * later updates.
     */
    override fun error(startDate: Date, endDate: Date) {
        isReadyToUpdateTimetable = true
        view?.updateTimetable(listOf(), listOf())
    }

    override fun selectClubClicked() {
        router.openSelectClubPullup()
    }

    override fun clubName(): Single<String> {
        return interactor.clubName()
    }

    override fun myTrainingsTapped() {
        if (!User.instance.isAuthenticated) {
            router.openLogin()
        } else {
            router.openUserSignedUpLessons()
        }
    }

    /**
     * If the current service filter removes every lesson, the service is cleared and saved, the
     * lessons are filtered again with false, and the user is told about it with a dialog.
     * copiedFilter is Filter.instance itself, so clearing serviceId also changes the filter used
     * by later calls.
     */
    private fun checkLessons(lessons: List<TimeTableLessonData>): List<TimeTableLessonData> {
        val copiedFilter = Filter.instance
        val filteredLessons = filterLessons(copiedFilter, true, lessons, storage.userSignedUpLessonsIds)

        return if (filteredLessons.isEmpty() && copiedFilter.serviceId.isNotEmpty()) {
            copiedFilter.serviceId = ""
            interactor.saveNewFilter(copiedFilter)
            val lessonsWithoutService = filterLessons(copiedFilter, false, lessons, storage.userSignedUpLessonsIds)
            view.showServiceLessonsIsEmptyDialog()
            lessonsWithoutService
        } else {
            filteredLessons
        }
    }
}
