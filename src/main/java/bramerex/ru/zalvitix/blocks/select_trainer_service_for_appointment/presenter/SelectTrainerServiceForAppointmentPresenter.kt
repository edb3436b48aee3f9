/*
 * Loads the block's data and handles a tap on service selection.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.presenter

interface SelectTrainerServiceForAppointmentPresenter {
    fun requestData()
    fun selectServiceClicked()
}
