/*
 * Actions the appointment view reports: loading data, taps on the service, date and time fields,
 * the values then chosen, and per-trainer chat, enrol and buy actions.
 */
package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

import java.util.Date

interface PersonalAppointmentPresenter {
    fun trainerClicked(item: PersonalAppointmentTrainerItem)
    fun requestData()
    fun serviceSelected(service: String)
    fun serviceClicked()
    fun buyCoachServicesSelected(trainerId: String)
    fun dateClicked()
    fun dateSelected(date: Date)
    fun timeSelected(time: Date)
    fun timeClicked()
    fun chatClicked(trainerId: String)
    fun enrollClicked(trainerId: String)
}
