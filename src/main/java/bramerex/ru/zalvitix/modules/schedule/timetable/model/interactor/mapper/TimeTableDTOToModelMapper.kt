/*
 * Turns timetable DTOs, whose fields may be null, into Realm model objects, putting a default
 * (empty string, false, 0, -1 or an old date) in place of each missing value. Lessons and tabs
 * also get the club id passed in by the caller. A lesson's tags go through mapTag, which builds a
 * RealmList and prefixes each color with "#".
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.mapper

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
import bramerex.ru.zalvitix.util.getSomeOldDate

class TimeTableDTOToModelMapper {

  fun mapLesson(from: TimeTableLessonDTO, selectedClubId: Int): TimeTableLessonModel {
    val name = from.name ?: ""
    val startTime = from.startTime ?: ""
    val endTime = from.endTime ?: ""
    val place = from.place ?: ""
    val description = from.descriptionText ?: ""
    val coachId = from.coachId ?: ""
    val color = from.color ?: ""
    // When parse gives null, the lesson gets getSomeOldDate() instead, so the model's date is
    // never null.
    val date = DateFormatterJson.parse(from.date ?: "") ?: getSomeOldDate()
    val pay = from.pay ?: false
    // A missing availability becomes -1, which keeps it apart from a real 0.
    val availability = from.availability ?: -1
    val serviceId = from.serviceId ?: ""
    val appointmentId = from.appointmentId ?: ""
    val appointment = from.appointment ?: false
    val tab = from.tabId ?: 0
    // trainerChange and isCancelled get no default, so their nullability passes straight through
    // from the DTO.
    val isTrainerChange = from.trainerChange
    val newTrainerId = from.newTrainerId ?: ""
    val isCancelled = from.isCancelled
    val tags = mapTag(from.tags)
    val clientIsWaitingList = from.isClientInWaitingList ?: false
    // These arguments are positional, so they must follow TimeTableLessonModel's constructor
    // order; selectedClubId sits right after tab.
    return TimeTableLessonModel(
        name, startTime, endTime, place, description, date, coachId, color,
        pay, availability, serviceId, appointmentId, appointment, tab,
        selectedClubId, isTrainerChange, newTrainerId, isCancelled, tags, clientIsWaitingList
    )
  }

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

  private fun mapTag(from: List<ScheduleTagsDto>?): RealmList<ScheduleTagModel> {
    val tags = RealmList<ScheduleTagModel>()
    // A null tag list yields an empty RealmList rather than null.
    from?.forEach {
      tags.add(
          ScheduleTagModel(
              tagTitle = it.tagTitle.orEmpty(),
              tagColor = it.tagColor?.let { "#$it" }.orEmpty()
          )
      )
    }

    return tags
  }
}
