package bramerex.ru.zalvitix.blocks.busy_times_picker.model.dto

import com.google.gson.annotations.SerializedName

/** The coach, day and service to find the free time slots of. */
data class AvailableSlotsRequestDto(
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("trainer_id") val trainerId: String,
    @SerializedName("date") val date: String,
    @SerializedName("service_id") val serviceId: String?,
    @SerializedName("time_step") val timeStep: Int
)
