/*
 * Gson-named request body of the trainer services call; only the client id may be null.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.dto

import com.google.gson.annotations.SerializedName

data class ClientTrainerServicesRequestDto(
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("trainer_id") val trainerId: String,
    @SerializedName("client_id") val clientId: String?
)
