package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

/** A room with its free times of the day. */
data class RentAvailableRoomEntity(
    val roomTitle: RentaRoom?,
    val morningSlots: List<RentAvailableTimeSlotEntity>,
    val daySlots: List<RentAvailableTimeSlotEntity>,
    val eveningSlots: List<RentAvailableTimeSlotEntity>
)
