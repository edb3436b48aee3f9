/*
 * Converts `TrainingData` records into the models used by the personal lesson screen and the
 * timetable, and builds the list shown in the trainings block. Both single-record mappers read
 * `training.date` in the same way. They split it on "-" into year, month and day, place these on a
 * `Calendar` and format the result with `SimpleDayAndMonthDateTimeFormatter`. Coach fields are
 * copied into trainer fields. `map` adds a leading add-training entry only when one of the two
 * subscribe-button settings is on.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.ui_mapper

import java.util.Calendar

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items.AddTrainingItem
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.util.SimpleDayAndMonthDateTimeFormatter

class MoreTrainingsBlockMapper {

    /**
     * Builds the personal lesson view of a training. `lessonDate` holds the formatted day and
     * month; the raw `Calendar` value is not passed on.
     */
    fun mapPersonalTraining(training: TrainingData): PersonalLessonDescriptionData {

        // `getInstance` starts from the current moment. `set(year, month, day)` replaces only the
        // date fields, so the hour and minute stay those of the current time.
        val calendar = Calendar.getInstance()

        // Parts are taken as year, month and day in that order. `Calendar` months count from zero,
        // so a month part of 3 becomes index 2. A part that is not a number throws
        // `NumberFormatException`, and fewer than three parts throw an index error.
        calendar.set(
            training.date.split("-").map { it.toInt() }[0],
            training.date.split("-").map { it.toInt() }[1] - 1,
            training.date.split("-").map { it.toInt() }[2]
        )

        // The formatter result is nullable. A null value throws at the `!!` below.
        val start = SimpleDayAndMonthDateTimeFormatter.format(calendar.time)

        return (
            PersonalLessonDescriptionData(
                trainerName = training.coach.name,
                trainerLastName = training.coach.lastName,
                trainerId = training.coach.crmId,
                trainerImage = training.coach.image,
                trainerDescription = training.description,
                trainerPosition = training.coach.position,
                lessonName = training.name,
                lessonStartTime = training.startTime,
                lessonEndTime = training.endTime,
                lessonId = training.appointmentId,
                lessonDate = start!!,
                lessonAddress = training.place,
                lessonColor = training.color,
                isApproved = training.isApproved,
                lessonStatus = training.type
            )
            )
    }

    /**
     * Builds a timetable lesson from a group training. It passes both the `Calendar` `Date` as
     * `date` and its formatted text as `date2`. `isBelongsToCurrentMonth` is always set to true.
     */
    fun mapGroupTraining(training: TrainingData): TimeTableLessonData {

        val calendar = Calendar.getInstance()

        calendar.set(
            training.date.split("-").map { it.toInt() }[0],
            training.date.split("-").map { it.toInt() }[1] - 1,
            training.date.split("-").map { it.toInt() }[2]
        )

        val start = SimpleDayAndMonthDateTimeFormatter.format(calendar.time)

        return TimeTableLessonData(
            name = training.name,
            timeStart = training.startTime,
            timeEnd = training.endTime,
            address = training.place,
            date = calendar.time,
            date2 = start!!,
            location = training.coach.crmId,
            color = training.color,
            lessonDescription = training.description,
            isAvailableForSubscription = training.availability,
            serviceId = training.serviceId,
            lessonId = training.appointmentId,
            isBelongsToCurrentMonth = true,
            trainerData = TrainerData(
                trainerId = training.coach.crmId,
                trainerDescription = training.coach.name + " " + training.coach.lastName,
                trainerName = training.coach.name,
                trainerLastName = training.coach.lastName,
                trainerPosition = training.coach.position,
                trainerImage = training.coach.image,
                trainerParticipation = ""
            ),
            isInLeadsList = training.isClientInWaitingList
        )
    }

    /**
     * The result mixes item types. `AddTrainingItem` comes first when enabled, followed by the
     * training records unchanged and in input order. An empty input yields either an empty list or
     * just the add item.
     */
    fun map(from: List<TrainingData>): List<Any> {
        val items = mutableListOf<Any>()
        if (Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON || Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON) {
            items.add(AddTrainingItem())
        }
        items.addAll(from)
        return items
    }
}
