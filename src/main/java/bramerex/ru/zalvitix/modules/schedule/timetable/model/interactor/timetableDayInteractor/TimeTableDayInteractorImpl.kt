/*
 * Loads one day's lessons from the local timetable database, attaches each lesson's trainer, and
 * reports the result to the interactor output. requestLessons reads the database first, then
 * checks the shared ScheduleLoadedStorage flag. For the SURGUT design, an empty list on a day
 * accepted by condition.checkDay is reported as lessonsNotReceived; all other cases go to
 * lessonsReceived. Trainers are loaded on every call and matched to lessons by crmId.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableDayInteractor

import java.util.Date

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadedStorage
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.ScheduleTagData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter

class TimeTableDayInteractorImpl(
        private val timeTableDB: TimeTableDB,
        private val condition: ScheduleLoadingCondition
) : BaseInteractor<TimeTableDayInteractorOutput>(timeTableDB.db), TimeTableDayInteractor {

    override fun requestLessons(date: Date) {
        val lessons = loadLessons(date)

        // If the schedule is not marked as loaded, neither output callback fires, so the caller
        // gets no answer for this date even though the database was already read.
        if (!ScheduleLoadedStorage.instance.isScheduleLoaded) return

        // Every condition must hold. An empty list under another design, or on a day that checkDay
        // rejects, is still delivered as an empty lessonsReceived.
        if (Settings.DESIGN == TypeDesign.SURGUT
            && condition.checkDay(date)
            && lessons.isEmpty()) {
            interactorOutput.lessonsNotReceived()
            return
        }

        interactorOutput.lessonsReceived(lessons)
    }

    private fun loadLessons(date: Date): List<TimeTableLessonData> {
        // The same date is passed as both start and end, so the query covers just that one day.
        val lessonsDB = timeTableDB.loadTimeTable(date, date)
        val trainersDB = timeTableDB.loadTrainers()
        val trainers = trainersDB.map {
            TrainerData(
                    crmId = it.crmId,
                    fullName = it.fullName,
                    name = it.name,
                    lastName = it.lastName,
                    position = it.position,
                    imageUrl = it.imageUrl,
                    description = it.descriptionText
            )
        }

        // Each lesson searches the whole trainer list for its trainer. When the trainer id from
        // getTrainerId is null or matches no crmId, trainer stays null.
        return lessonsDB.mapIndexed { _, lesson ->

            TimeTableLessonData(
                    name = lesson.name,
                    startTime = lesson.startTime,
                    endTime = lesson.endTime,
                    place = lesson.place,
                    description = lesson.descriptionText,
                    dateFormatted = MonthNameAndDateFormatter.format(lesson.date),
                    date = lesson.date,
                    coachId = lesson.coachId,
                    trainer = trainers.firstOrNull { it.crmId == lesson.getTrainerId() },
                    color = lesson.color,
                    pay = lesson.pay,
                    availability = lesson.availability,
                    serviceId = lesson.serviceId,
                    appointmentId = lesson.appointmentId,
                    appointment = lesson.appointment,
                    tabId = lesson.tabId,
                    trainerChange = lesson.trainerChange,
                    newTrainerId = lesson.newTrainerId,
                    isCancelled = lesson.isCancelled,
                    tags = lesson.tags.map { ScheduleTagData(it.tagTitle, it.tagColor) },
                    isClientInWaitingList = lesson.isClientInWaitingList
            )
        }
    }

    /**
     * A substituted trainer takes precedence. For example, with trainerChange true, coachId "7"
     * and newTrainerId "9", the result is "9"; with trainerChange false it is "7".
     */
    private fun TimeTableLessonModel.getTrainerId(): String? = if (!trainerChange) {
        coachId
    } else {
        newTrainerId
    }
}
