/*
 * One slot in the rent time-slot response; session_length maps to duration, and every field is
 * nullable with a default for missing keys.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto

import com.google.gson.annotations.SerializedName

data class RentAvailableTimeSlotDto(
    @SerializedName("service_title")
    val serviceTitle: String? = null,
    @SerializedName("datetime")
    val dateTime: String? = null,
    @SerializedName("session_length")
    val duration: Int? = 0,
    @SerializedName("price")
    val price: Double? = 0.0
)
