package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableRoomEntity

interface OnlineRentAvailableTimeSlotsView : BaseView {

    fun setAvailableTimeSLots(rooms: List<RentAvailableRoomEntity>)

    /** the rent is done ([success]) or refused, with the backend's [message] */
    fun rentRoomStatus(message: String, success: Boolean)
}
