/*
 * Callbacks for personal-training results: busy times, trainers and services. The application ends
 * in success or in one of four failures: no reason to create the appointment, payment required,
 * conflict, or a generic error.
 */
package bramerex.ru.zalvitix.modules.personal_training.model.interactor

import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime
import bramerex.ru.zalvitix.modules.team.personal_appointment.model.entity.PersonalAppointmentTrainer

interface PersonalTrainingInteractorOutput {
    fun busyTimeReceived(data: List<BusyTime>)
    fun availableTrainersReceived(trainers: List<PersonalAppointmentTrainer>)
    fun servicesReceived(services: List<Service>)
    fun successApplyForPersonalLesson()
    fun errorNoReasonToCreateAppointment()
    fun errorPaymentRequired()
    fun errorConflict()
    fun error()
}
