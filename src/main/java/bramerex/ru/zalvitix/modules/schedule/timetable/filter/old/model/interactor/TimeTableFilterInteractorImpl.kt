/*
 * Loads the timetable filter data from the local TimeTableDB and passes it to the output as
 * display entities. Each request method reads one table, maps every row to its entity type and
 * delivers the list through one output callback before it returns. Branches and lessons are
 * limited to the selected club's id. Trainers and places are loaded without that restriction.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.interactor

import java.util.Date

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.ScheduleTagData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.MonthNameFormatter

class TimeTableFilterInteractorImpl(val timeTableDB: TimeTableDB) : BaseInteractor<TimeTableFilterInteractorOutput>(timeTableDB.db), TimeTableFilterInteractor {
    override fun requestBranches() {
        // The club id is read on each call, so changing the selected club changes which tabs the
        // next call returns.
        val tabsDB = timeTableDB.loadTabs(timeTableDB.db.selectedClub.club.id)
        interactorOutput.branchesReceived(tabsDB.map { TabData(it.id, it.name) })
    }

    override fun requestTrainers() {
        val trainersDB = timeTableDB.loadTrainers()
        interactorOutput.trainersReceived(trainersDB.map { TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position, it.imageUrl, it.descriptionText) })
    }

    override fun requestLessons(startDate: Date, endDate: Date) {
        val lessonsDB = timeTableDB.loadTimeTable(startDate, endDate, timeTableDB.db.selectedClub.club.id)
        // Each lesson row becomes one TimeTableLessonData. The raw date is kept next to its
        // month-name formatted text, and the trainer slot is set to TrainerData.EMPTY instead of
        // being looked up from coachId. Each tag keeps only its title and color.
        interactorOutput.lessonsReceived(lessonsDB.map { TimeTableLessonData(
                it.name,
                it.startTime,
                it.endTime,
                it.place,
                it.descriptionText,
                MonthNameFormatter.format(it.date),
                it.date,
                it.coachId,
                TrainerData.EMPTY,
                it.color,
                it.pay,
                it.availability,
                it.serviceId,
                it.appointmentId,
                it.appointment,
                it.tabId,
                it.trainerChange,
                it.newTrainerId,
                it.isCancelled,
                it.tags.map { tag -> ScheduleTagData(tag.tagTitle, tag.tagColor)},
                isClientInWaitingList = it.isClientInWaitingList) })
    }

    override fun requestPlaces() {
        val placesTitleDB = timeTableDB.loadPlaces()
        // Only the title of each place reaches the output.
        interactorOutput.placesTitleListReceived(placesTitleDB.map { it.placeTitle })
    }
}
