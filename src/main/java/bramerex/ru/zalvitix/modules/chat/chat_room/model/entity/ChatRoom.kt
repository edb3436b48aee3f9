/*
 * Gson models of a room and its companion's profile. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor that Gson uses, and fields absent from the JSON keep
 * these defaults. ChatRoomInteractorImpl turns the nullable fields into non-null values.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.entity

import com.google.gson.annotations.SerializedName

/** A chat room of the user as the backend sends it. */
data class ChatRoom(
    @SerializedName("room_id") val roomId: Int = 0,
    @SerializedName("user_profile") val userProfile: ChatUserProfile = ChatUserProfile(),
    @SerializedName("last_message") val lastMessage: String? = null,
    @SerializedName("last_message_date") val lastMessageDate: String? = null,
    @SerializedName("unread_count") val unreadCount: Int? = null
)

data class ChatUserProfile(
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("name") val userName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("image_url") val userImage: String? = null,
    @SerializedName("is_admin") val isAdmin: Boolean = false,
    @SerializedName("club_id") val clubId: Int? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("addition") val addition: String? = null
)
