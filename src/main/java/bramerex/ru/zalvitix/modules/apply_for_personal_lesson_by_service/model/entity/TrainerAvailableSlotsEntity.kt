package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity

/**
 * Свободный слот тренера
 * @param dayTime часть дня: morning, day или evening
 */
data class TrainerAvailableSlotsEntity(
    val date: String,
    val startTime: String,
    val endTime: String,
    val dayTime: String
)
