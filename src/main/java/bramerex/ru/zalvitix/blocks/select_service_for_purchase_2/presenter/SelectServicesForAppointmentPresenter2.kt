/*
 * Reacts to a tap on service selection and loads the selected service.
 */
package bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.presenter

interface SelectServicesForAppointmentPresenter2 {
    fun selectServiceClicked()
    fun getSelectedService()
}
