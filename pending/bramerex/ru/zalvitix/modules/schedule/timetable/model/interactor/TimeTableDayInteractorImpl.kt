/*
 * Answers a request for one day's lessons from the local timetable database and reports the
 * outcome to the interactor output. The stored lessons for the date are joined with the stored
 * trainers and converted into display data, including a formatted date string. It calls
 * lessonsNotReceived only when three things hold together: the design is SURGUT, the loading
 * condition's checkDay passes for the date, and no lessons were found. Every other case passes the
 * list on, even an empty one.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableDB
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.ScheduleTagData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import java.util.Date

class TimeTableDayInteractorImpl(
    private val timeTableDB: TimeTableDB,
    private val condition: ScheduleLoadingCondition
) :
        BaseInteractor<TimeTableDayInteractorOutput>(timeTableDB.db),
        TimeTableDayInteractor {

    override fun requestLessons(date: Date) {
        val lessons = loadLessons(date)
        // Examples: under SURGUT with checkDay true and zero lessons, the output gets
        // lessonsNotReceived. The same empty day under another design, or with checkDay false,
        // gets lessonsReceived with an empty list.
        if (Settings.DESIGN != TypeDesign.SURGUT || !condition.checkDay(date) || lessons.isNotEmpty()) {
            interactorOutput.lessonsReceived(lessons)
        } else {
            interactorOutput.lessonsNotReceived()
        }
    }

    private fun loadLessons(date: Date): List<TimeTableLessonData> {
        // The same date is passed as both ends of the range.
        val lessons = timeTableDB.loadTimeTable(date, date)
        // Trainers are loaded and converted once per request, and every lesson's lookup uses this
        // list.
        val trainers = timeTableDB.loadTrainers().map {
            TrainerData(it.crmId, it.fullName, it.name, it.lastName, it.position,
                    it.imageUrl, it.descriptionText)
        }
        return lessons.map { model ->
            val trainerId = model.getTrainerId()
            // The trainer is null when no stored trainer's crmId equals the chosen id. Tags are
            // copied title and colour as stored, so the colour keeps the prefix added by the
            // mapper.
            TimeTableLessonData(
                    name = model.name,
                    startTime = model.startTime,
                    endTime = model.endTime,
                    place = model.place,
                    descriptionText = model.descriptionText,
                    dateString = MonthNameAndDateFormatter.format(model.date),
                    trainer = trainers.firstOrNull { it.crmId == trainerId },
                    date = model.date,
                    coachId = model.coachId,
                    color = model.color,
                    pay = model.pay,
                    availability = model.availability,
                    serviceId = model.serviceId,
                    appointmentId = model.appointmentId,
                    appointment = model.appointment,
                    tabId = model.tabId,
                    trainerChange = model.trainerChange,
                    newTrainerId = model.newTrainerId,
                    isCancelled = model.isCancelled,
                    tags = model.tags.map { tag ->
                        ScheduleTagData(tag.tagTitle, tag.tagColor)
                    }
            )
        }
    }

    // A replacement trainer, if set, takes the place of the regular coach
    private fun TimeTableLessonModel.getTrainerId() =
            if (!trainerChange) coachId else newTrainerId
}
