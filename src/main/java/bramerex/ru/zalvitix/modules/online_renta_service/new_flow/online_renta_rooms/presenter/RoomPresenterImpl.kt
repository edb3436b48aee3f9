/*
 * Handles the room list in the rental flow. It maps rooms into display items, and on a tap it
 * writes the room's ids to the shared flow storage. It then either records the room and returns,
 * or opens a nested list of the room's sub-rooms.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter.mapper.RoomsMapper
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.router.RentRoomRouter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.view.RoomView

class RoomPresenterImpl(
    var flowStorage: OnlineRentaFlowStorageImpl,
    val mapper: RoomsMapper,
    val router: RentRoomRouter
) : BasePresenter<RoomView, Nothing>(), RoomPresenter {

    override fun prepareList(rooms: List<RentaRoom>): List<Any> {
        return mapper.map(rooms)
    }

    override fun categoryTapped(room: RentaRoom) {
        // Null or blank ids are not written, so values already in flowStorage stay in place.
        if (!room.serviceId.isNullOrBlank()) flowStorage.setServiceId(room.serviceId)
        if (!room.roomId.isNullOrBlank()) flowStorage.setRoomId(room.roomId)
        // A room with no sub-rooms is treated as a final choice and saved before going back.
        // Otherwise its sub-rooms open under its title, and a null title becomes "".
        if (room.rooms.isNullOrEmpty())  {
            flowStorage.setRoom(room)
            view.back()
        }
        else router.openRentRoom(room.rooms, room.roomTitle ?: "")
    }

}
