/*
 * Describes one rental appointment as Gson reads it from JSON, with each property bound to its
 * snake_case key through SerializedName.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null for the mapper to replace.
 */
data class UserRentalServiceDto(
    @SerializedName("appointment_id") val appointmentId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("session_length") val sessionLength: Int? = null,
    @SerializedName("service") val service: RentalServiceDto? = null,
    @SerializedName("room") val room: ObjectOfIdAndTitleDto? = null,
    @SerializedName("resources") val resources: List<ObjectOfIdAndTitleDto>? = null,
    @SerializedName("clients") val clients: List<RentFlowUserDto>? = null
)
