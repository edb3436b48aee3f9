/*
 * Request body for the coach-services query; Gson writes the fields as club_id and trainer_id.
 */
package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.model.dto

import com.google.gson.annotations.SerializedName

data class TrainerServicesRequestDto(
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("trainer_id") val trainerId: String
)
