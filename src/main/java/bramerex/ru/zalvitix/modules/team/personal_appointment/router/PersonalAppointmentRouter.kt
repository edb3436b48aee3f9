/*
 * Two exits from the appointment screen: trainer services and chat.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.router

interface PersonalAppointmentRouter {
    fun showCoachServices(trainerId: String)
    fun openChat(roomId: Int, name: String, trainerId: String)
}
