/*
 * The companion's name, surname, image and position; null fields become empty strings in
 * ChatInteractorImpl.getCompanionInfo.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.dto

import com.google.gson.annotations.SerializedName

data class CompanionInfoDto(
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("position") val position: String?
)
