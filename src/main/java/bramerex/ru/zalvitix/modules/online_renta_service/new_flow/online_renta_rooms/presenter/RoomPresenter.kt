package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.presenter

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

interface RoomPresenter {

    fun prepareList(rooms: List<RentaRoom>): List<Any>

    /** a room without sub-rooms is chosen; otherwise its rooms are shown */
    fun categoryTapped(room: RentaRoom)
}
