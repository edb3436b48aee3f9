package bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model

import java.io.Serializable

/**
 * Данные персонального занятия для экрана его описания
 */
data class PersonalLessonDescriptionData(
    val userName: String,
    val lessonName: String,
    val userLastName: String,
    val userImage: String,
    val appointmentId: String,
    val date: String,
    val place: String,
    val endTime: String,
    val startTime: String,
    val isApproved: Boolean,
    val position: String,
    val description: String,
    val userCrmId: String,
    val color: String,
    val type: String
) : Serializable {

    /**
     * The same data under the trainer/lesson names the trainings block uses
     */
    constructor(
        trainerName: String,
        trainerLastName: String,
        trainerId: String,
        trainerImage: String,
        trainerDescription: String,
        trainerPosition: String,
        lessonName: String,
        lessonStartTime: String,
        lessonEndTime: String,
        lessonId: String,
        lessonDate: String,
        lessonAddress: String,
        lessonColor: String,
        isApproved: Boolean,
        lessonStatus: String
    ) : this(
        userName = trainerName,
        lessonName = lessonName,
        userLastName = trainerLastName,
        userImage = trainerImage,
        appointmentId = lessonId,
        date = lessonDate,
        place = lessonAddress,
        endTime = lessonEndTime,
        startTime = lessonStartTime,
        isApproved = isApproved,
        position = trainerPosition,
        description = trainerDescription,
        userCrmId = trainerId,
        color = lessonColor,
        type = lessonStatus
    )
}
