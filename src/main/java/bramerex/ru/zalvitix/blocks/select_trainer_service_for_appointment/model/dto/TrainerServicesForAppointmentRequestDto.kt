/*
 * Request body for the booking-services query: club, coach and a nullable client, under Gson's
 * snake_case keys.
 */
package bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.dto

import com.google.gson.annotations.SerializedName

data class TrainerServicesForAppointmentRequestDto(
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("trainer_id") val trainerId: String,
    @SerializedName("client_id") val clientId: String?
)
