/*
 * Declares the rentals list's actions: load, open the FAQ, start a new rental.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter

interface ClientRentServicesPresenter {

    fun getClientRentServices()

    fun openFaq()

    fun openCreateRentFragment()
}
