/*
 * Gson maps the JSON keys start_time and end_time onto two nullable time strings.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.model.dto

import com.google.gson.annotations.SerializedName

data class BusyTimeDto(
        @SerializedName("start_time")
        var startTime: String?,
        @SerializedName("end_time")
        var endTime: String?
)
