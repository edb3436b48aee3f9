/*
 * One row of the room list: the room, its title, and whether it has sub-rooms.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.mapper

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

data class RoomItem(
    val room: RentaRoom,
    val title: String,
    val hasRooms: Boolean
)
