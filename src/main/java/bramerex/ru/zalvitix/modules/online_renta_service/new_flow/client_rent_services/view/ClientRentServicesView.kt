/*
 * The rentals list's view, which receives the mapped items.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.view

import bramerex.ru.zalvitix.base.BaseView

interface ClientRentServicesView : BaseView {

    fun showRentServices(items: List<Any>)
}
