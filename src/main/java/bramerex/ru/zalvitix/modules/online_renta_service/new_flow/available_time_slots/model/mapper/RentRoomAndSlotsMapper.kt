/*
 * Declares the conversion of available-room and time-slot DTOs into the entities the time-slot
 * screen works with, both one at a time and for whole lists. The time-slot fragment passes an
 * implementation of it to the interactor.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.mapper

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.RentAvailableRoomDto
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.RentAvailableTimeSlotDto
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableRoomEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity

interface RentRoomAndSlotsMapper {

    fun mapTimeSlot(from: RentAvailableTimeSlotDto): RentAvailableTimeSlotEntity

    fun mapTimeSlots(from: List<RentAvailableTimeSlotDto>): List<RentAvailableTimeSlotEntity>

    fun mapRentAvailableRoom(from: RentAvailableRoomDto): RentAvailableRoomEntity

    fun mapRentAvailableRooms(from: List<RentAvailableRoomDto>): List<RentAvailableRoomEntity>
}
