/*
 * Request body asking for available time slots of a service and room from a start date, serialized
 * under snake_case keys.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto

import com.google.gson.annotations.SerializedName

data class BodyForAvailableTimeSlotsDto(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("start_date")
    val startDate: String
)
