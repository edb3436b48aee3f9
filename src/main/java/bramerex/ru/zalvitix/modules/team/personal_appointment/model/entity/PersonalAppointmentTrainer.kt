package bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity

/**
 * Тренер, свободный для персональной тренировки
 */
data class PersonalAppointmentTrainer(
    val name: String,
    val trainerId: String,
    val position: String,
    val phone: String,
    val photo: String
)
