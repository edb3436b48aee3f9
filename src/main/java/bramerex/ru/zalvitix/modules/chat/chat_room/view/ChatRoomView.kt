/*
 * Screen actions for the chat-room list: refresh, reveal add and read-all buttons.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.view

import bramerex.ru.zalvitix.base.BaseView

interface ChatRoomView : BaseView {

    fun updateView()

    fun showAddChatButton()

    fun showReadAllButton()
}
