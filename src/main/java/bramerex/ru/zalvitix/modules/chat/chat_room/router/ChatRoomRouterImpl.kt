/*
 * Opens ChatFragment for a room with no initial text.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class ChatRoomRouterImpl(private val fragmentNavigator: FragmentNavigator) : ChatRoomRouter {

    override fun openChat(roomId: Int, chatName: String) {
        // chatName becomes the toolbar title, and a non-empty one makes ChatFragment skip the
        // companion info request.
        fragmentNavigator.changeFragment(ChatFragment.newInstance(roomId, "", chatName))
    }
}
