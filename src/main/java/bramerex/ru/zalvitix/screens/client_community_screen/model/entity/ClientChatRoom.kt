package bramerex.ru.zalvitix.screens.client_community_screen.model.entity

import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.UserProfileData

/**
 * Комната чата с клиентом
 */
data class ClientChatRoom(
    val roomId: Int,
    val user: UserProfileData
)
