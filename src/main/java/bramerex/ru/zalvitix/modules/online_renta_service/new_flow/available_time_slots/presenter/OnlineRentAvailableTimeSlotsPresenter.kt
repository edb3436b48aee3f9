/*
 * Declares what the time-slot screen asks of its presenter: load the free slots, and rent a chosen
 * slot in a given room.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.presenter

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity

interface OnlineRentAvailableTimeSlotsPresenter {

    fun getrentAvailableTimeSlots()

    fun rentRoom(timeSlot: RentAvailableTimeSlotEntity?, clickedRoomId: String)
}
