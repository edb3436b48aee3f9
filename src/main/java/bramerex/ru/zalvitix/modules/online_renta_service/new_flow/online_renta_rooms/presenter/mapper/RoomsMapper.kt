/*
 * Maps rooms to RoomItems. A null title becomes empty, and hasRooms is true only for a non-empty
 * sub-room list.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.mapper

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

class RoomsMapper {

    fun map(rooms: List<RentaRoom>): List<Any> =
        rooms.map { RoomItem(it, it.roomTitle ?: "", !it.rooms.isNullOrEmpty()) }
}
