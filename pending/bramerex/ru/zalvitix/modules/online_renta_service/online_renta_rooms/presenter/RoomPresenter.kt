/*
 * Lets the room screen report a picked room and turn rooms into list items.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_rooms.presenter

import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms

interface RoomPresenter {
    fun categoryTapped(index: String)
    fun prepareList(rooms: List<OnlineRentaRooms>): List<Any>
}
