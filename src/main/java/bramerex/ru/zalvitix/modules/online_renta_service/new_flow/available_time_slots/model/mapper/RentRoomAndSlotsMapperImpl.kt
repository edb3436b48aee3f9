/*
 * Converts room and time-slot DTOs into entities, replacing absent fields with empty strings, zero
 * or empty lists. mapRentAvailableRooms hands each room to mapRentAvailableRoom, which sends its
 * morning, day and evening slot lists through mapTimeSlots to mapTimeSlot. Each slot keeps its raw
 * date-time text and gains a reformatted one for display.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.mapper

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.RentAvailableRoomDto
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.RentAvailableTimeSlotDto
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableRoomEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import bramerex.ru.zalvitix.util.TimeFormatter

class RentRoomAndSlotsMapperImpl : RentRoomAndSlotsMapper {
    override fun mapTimeSlot(from: RentAvailableTimeSlotDto): RentAvailableTimeSlotEntity {

        val serviceTitle = from.serviceTitle ?: ""
        val dateTime = from.dateTime ?: ""
        val duration = from.duration ?: 0
        val price = from.price ?: 0.0
        // Stays empty if parsing or formatting throws, because the catch swallows every exception;
        // the raw string still reaches dataAndTime.
        var dateTimeEntity = ""
        try {
            val simpleDateTime = SimpleDateTimeSecondsFormatter.parse(from.dateTime)
            dateTimeEntity = TimeFormatter.format(simpleDateTime)
        } catch (e: Exception) {}

        return RentAvailableTimeSlotEntity(
            serviceTitle = serviceTitle,
            dataAndTime = dateTime,
            duration = duration,
            price = price,
            prettyTime = dateTimeEntity
        )
    }

    /**
     * Keeps the order and length of the input list.
     */
    override fun mapTimeSlots(from: List<RentAvailableTimeSlotDto>) = from.map(::mapTimeSlot)

    override fun mapRentAvailableRoom(from: RentAvailableRoomDto): RentAvailableRoomEntity {
        // A null slot list becomes an empty one, so each entity always has three lists; roomTitle
        // is passed through as given.
        return RentAvailableRoomEntity(
            roomTitle = from.room,
            morningSlots = mapTimeSlots(from.morningSlots ?: emptyList()),
            daySlots = mapTimeSlots(from.daySlots ?: emptyList()),
            eveningSlots = mapTimeSlots(from.eveningSlots ?: emptyList())
        )
    }

    override fun mapRentAvailableRooms(from: List<RentAvailableRoomDto>) = from.map(::mapRentAvailableRoom)
}
