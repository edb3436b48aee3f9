/*
 * Holds one group as parsed by Gson. Every field is nullable because any key may be absent, and
 * the mapper replaces each null with a default.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block.model.dto

import com.google.gson.annotations.SerializedName

class GroupDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val groupName: String?,
    @SerializedName("description") val groupDescription: String?,
    @SerializedName("image") val groupAvatarImageUrl: String?,
    @SerializedName("background_image") val groupBackgroundImageUrl: String?,
    @SerializedName("members") val membersCount: Int?,
    @SerializedName("club_id") val groupClubId: Int?
)
