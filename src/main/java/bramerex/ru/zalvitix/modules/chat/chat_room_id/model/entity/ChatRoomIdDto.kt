package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatUserProfile

/** The chat room with a user (found by his CRM id). */
data class ChatRoomIdDto(
    @SerializedName("room_id") val roomId: Int?,
    @SerializedName("user") val user: ChatUserProfile?
)
