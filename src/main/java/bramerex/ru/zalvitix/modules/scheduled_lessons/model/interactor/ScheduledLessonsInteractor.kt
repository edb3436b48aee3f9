/*
 * Requests for the scheduled-lessons list: load it, or cancel an appointment that is confirmed or
 * not yet approved.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.model.interactor

interface ScheduledLessonsInteractor {
    fun requestLessons()
    fun cancelNotApprovedAppointment(appointmentId: String)
    fun cancelAppointment(appointmentId: String)
}
