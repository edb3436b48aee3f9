/*
 * A room ready for display, with the backend's nulls already replaced except for the date.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.presenter

import java.util.Date

class ChatRoomData(
    val roomId: Int,
    val userProfile: UserProfileData,
    val lastMessage: String = "",
    val lastMessageDate: Date? = null,
    val unreadCount: Int = 0
)
