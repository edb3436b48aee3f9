/*
 * Navigation from the rent screen to the room list, the date calendar and the free time slots.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.router

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

interface OnlineRentaServiceRouter {

    fun openRoom(rooms: List<RentaRoom>)

    fun openDateCalendar()

    fun openAvailableTimeSlots()
}
