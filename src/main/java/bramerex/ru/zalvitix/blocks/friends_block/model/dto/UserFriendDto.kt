package bramerex.ru.zalvitix.blocks.friends_block.model.dto

import com.google.gson.annotations.SerializedName

/** A friend (or a subscriber) of the client in the club community. */
data class UserFriendDto(
    @SerializedName("crm_id") val crmId: String?,
    @SerializedName("club_id") val clubId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("second_name") val secondName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("is_chat_blocked") val isChatBlocked: Boolean?,
    @SerializedName("birth_date") val birthDate: String?,
    @SerializedName("greetings_available") val greetingsAvailable: Boolean?,
    @SerializedName("invitation_available") val invitationAvailable: Boolean?,
    @SerializedName("is_friend") val isFriend: Boolean?,
    @SerializedName("friendship_available") val friendshipAvailable: Boolean?
)
