package bramerex.ru.zalvitix.modules.profile.my_family.model.dto

import com.google.gson.annotations.SerializedName

/** A family account linked to the user; the token opens a session as that user */
class FamilyUserDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("crm_id") val crmId: String?,
    @SerializedName("is_selected") val isSelected: Boolean?,
    @SerializedName("token") val token: String?
)
