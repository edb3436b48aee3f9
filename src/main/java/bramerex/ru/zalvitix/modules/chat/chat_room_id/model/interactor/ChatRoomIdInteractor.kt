/*
 * Starts a chat-room id lookup for a user CRM id; returns nothing.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor

interface ChatRoomIdInteractor {

    fun requestChatRoomId(userCrmId: String)
}
