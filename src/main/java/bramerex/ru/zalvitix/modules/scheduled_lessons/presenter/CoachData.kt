package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

/**
 * Тренер запланированного занятия
 */
data class CoachData(
    val name: String,
    val lastName: String,
    val imageUrl: String,
    val crmId: String,
    val position: String,
    val phone: String
)
