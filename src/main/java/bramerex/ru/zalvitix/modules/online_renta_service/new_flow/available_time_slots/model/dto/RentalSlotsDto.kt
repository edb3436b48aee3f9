/*
 * Gson-mapped wrapper holding the list of rooms found under the rental_slots key.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto

import com.google.gson.annotations.SerializedName

data class RentalSlotsDto (
    @SerializedName("rental_slots") val rentalSlots: List<RentAvailableRoomDto> = emptyList()
)
