/*
 * Response wrapper for the available-rooms call, holding its list of rooms.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto

import com.google.gson.annotations.SerializedName

data class ResultRoomsDto(
    @SerializedName("rooms") val rooms: List<ResultRoom> = emptyList()
)
