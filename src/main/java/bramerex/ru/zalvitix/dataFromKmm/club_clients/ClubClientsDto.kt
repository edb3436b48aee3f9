/*
 * Maps one club user from JSON; every field is nullable, so an absent key leaves null.
 */
package bramerex.ru.zalvitix.dataFromKmm.club_clients

import com.google.gson.annotations.SerializedName

data class ClubClientsDto(
    @SerializedName(value = "crm_id")
    val id: String?,
    @SerializedName(value = "club_id")
    val clubId: Int?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "image_url")
    val imageUrl: String?,
    @SerializedName(value = "last_name")
    val lastName: String?,
)
