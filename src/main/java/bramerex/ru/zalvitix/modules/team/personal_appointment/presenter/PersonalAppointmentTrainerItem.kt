package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

/**
 * Тренер в списке свободных для записи
 */
class PersonalAppointmentTrainerItem(
    val name: String,
    val trainerId: String,
    val position: String,
    val phone: String,
    val photo: String
)
