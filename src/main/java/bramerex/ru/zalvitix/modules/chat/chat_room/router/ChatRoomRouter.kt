/*
 * Navigation from the rooms list into a single chat.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.router

interface ChatRoomRouter {

    fun openChat(roomId: Int, chatName: String)
}
