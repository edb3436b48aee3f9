package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto

import com.google.gson.annotations.SerializedName

/** A start time of a room: [type] morning / day / evening. */
data class TimeSlots(
    @SerializedName("type") val type: String = "",
    @SerializedName("time") val time: String = "",
    @SerializedName("is_busy") val isBusy: Boolean = false
)
