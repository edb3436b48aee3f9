/*
 * Navigation for the rentals list: starting a new rental replaces the current fragment with a
 * fresh room-rent screen.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view.OnlineRentaServiceFragment

class ClientRentServicesRouter(private val fragmentNavigator: FragmentNavigator) {

    /** a new rental */
    fun openCreateRentFragment() {
        fragmentNavigator.changeFragment(OnlineRentaServiceFragment())
    }
}
