/*
 * Response for one room, with its open slots split into morning, day and evening lists.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

data class RentAvailableRoomDto(
    @SerializedName("room")
    val room: RentaRoom? = null,
    @SerializedName("morning_slots")
    val morningSlots: List<RentAvailableTimeSlotDto>? = emptyList(),
    @SerializedName("day_slots")
    val daySlots: List<RentAvailableTimeSlotDto>? = emptyList(),
    @SerializedName("evening_slots")
    val eveningSlots: List<RentAvailableTimeSlotDto>? = emptyList()
)
