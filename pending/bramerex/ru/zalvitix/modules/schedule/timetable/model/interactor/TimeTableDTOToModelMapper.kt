/*
 * Turns network DTOs for lessons, tabs and trainers into database model objects. Every nullable
 * field is replaced with a fixed default: empty text, zero, false, or -1 for availability. The
 * lesson and tab mappers take their club id from the caller's selected club, not from the DTO.
 * Lesson tags are built by the private tag mapper into a RealmList.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor

import io.realm.RealmList
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.ScheduleTagModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TabModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableLessonModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.db.TimeTableTrainerModel
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.ScheduleTagsDto
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TabDTO
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TimeTableLessonDTO
import bramerex.ru.zalvitix.modules.schedule.timetable.model.dto.TrainerDTO
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.someOldDate

class TimeTableDTOToModelMapper {
    fun mapLesson(from: TimeTableLessonDTO, selectedClubId: Int) = TimeTableLessonModel(
        name = from.name ?: "",
        startTime = from.startTime ?: "",
        endTime = from.endTime ?: "",
        place = from.place ?: "",
        descriptionText = from.descriptionText ?: "",
        date = DateFormatterJson.parse(from.date ?: "") ?: someOldDate,
        coachId = from.coachId ?: "",
        color = from.color ?: "",
        pay = from.pay ?: false,
        availability = from.availability ?: -1,
        serviceId = from.serviceId ?: "",
        appointmentId = from.appointmentId ?: "",
        appointment = from.appointment ?: false,
        tabId = from.tabId ?: 0,
        clubId = selectedClubId,
        trainerChange = from.trainerChange,
        newTrainerId = from.newTrainerId ?: "",
        isCancelled = from.isCancelled,
        tags = mapTag(from.tags)
    )

    fun mapTab(from: TabDTO, selectedClubId: Int) = TabModel(
            id = from.id ?: 0,
            clubId = selectedClubId,
            name = from.name ?: ""
    )

    fun mapTrainer(from: TrainerDTO) = TimeTableTrainerModel(
            crmId = from.crmId ?: "",
            fullName = from.fullName ?: "",
            name = from.name ?: "",
            lastName = from.lastName ?: "",
            position = from.position ?: "",
            imageUrl = from.imageUrl ?: "",
            descriptionText = from.descriptionText ?: ""
    )

    /**
     * Returns an empty RealmList when the DTO has no tag list at all. Otherwise it builds one
     * model per DTO entry, in the same order.
     */
    private fun mapTag(from: List<ScheduleTagsDto>?): RealmList<ScheduleTagModel> {
        val tags = RealmList<ScheduleTagModel>()
        from?.forEach {
            val title = it.tagTitle ?: ""
            // Adds a hash prefix to a colour that is present, so "ff8800" is stored as "#ff8800".
            // A missing colour stays empty, with no prefix.
            val color = it.tagColor?.let { color -> "#$color" } ?: ""
            tags.add(ScheduleTagModel(title, color))
        }
        return tags
    }
}
