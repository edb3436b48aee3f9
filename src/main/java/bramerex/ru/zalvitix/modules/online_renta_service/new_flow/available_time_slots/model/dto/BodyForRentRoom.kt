/*
 * Request body for renting a room: service, room, start datetime and duration are sent as strings,
 * together with the chosen RentaRoom resources, under the annotated Gson keys.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom

data class BodyForRentRoom(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("room_id")
    val roomId: String,
    @SerializedName("datetime")
    val dateTime: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("resources")
    val resources: List<RentaRoom>
)
