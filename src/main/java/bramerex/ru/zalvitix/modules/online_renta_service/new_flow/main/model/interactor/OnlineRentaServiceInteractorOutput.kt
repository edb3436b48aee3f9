/*
 * Callbacks through which the rent interactor returns the loaded rooms or reports a failure.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.interactor

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

interface OnlineRentaServiceInteractorOutput {

    fun roomsReceived(rooms: List<RentaRoom>)

    fun error()
}
