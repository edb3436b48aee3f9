package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

/** What the client chose so far while renting a room (the flow's screens share it). */
class OnlineRentaFlowStorageImpl {

    companion object {
        val instance = OnlineRentaFlowStorageImpl()
    }

    /** the date as shown */
    var date: String? = null

    /** the date as the backend wants it */
    var jsonDate: String? = null

    /** all rental services of the club with their rooms */
    var rooms: MutableList<RentaRoom>? = null

    private var selectedRoom: RentaRoom? = null
    private var selectedServiceId: String? = null
    private var selectedRoomId: String? = null

    /** the chosen room (a leaf of the services/rooms tree) */
    val room: RentaRoom?
        get() = selectedRoom

    val serviceId: String?
        get() = selectedServiceId

    val roomId: String?
        get() = selectedRoomId

    fun setRoom(room: RentaRoom) {
        selectedRoom = room
    }

    fun setServiceId(serviceId: String) {
        selectedServiceId = serviceId
    }

    fun setRoomId(roomId: String) {
        selectedRoomId = roomId
    }

    fun clearDate() {
        date = null
        jsonDate = null
    }

    fun clear() {
        clearDate()
        rooms = null
        selectedRoom = null
        selectedServiceId = null
        selectedRoomId = null
    }
}
