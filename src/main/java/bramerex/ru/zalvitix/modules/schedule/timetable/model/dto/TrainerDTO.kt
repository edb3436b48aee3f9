/*
 * Gson shape of a trainer. The snake_case JSON keys map onto camelCase fields, and the description
 * key fills descriptionText. Every field is nullable and stays null when its key is missing.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

data class TrainerDTO(
    @SerializedName("crm_id") val crmId: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("description") val descriptionText: String? = null
)
