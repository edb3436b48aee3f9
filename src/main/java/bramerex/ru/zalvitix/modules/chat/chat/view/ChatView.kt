package bramerex.ru.zalvitix.modules.chat.chat.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData

interface ChatView : BaseView {

    /** the room of the chat; 0 or null is the chat with the administrator */
    fun getRoomId(): Int?

    fun getClientIdArg(): String

    fun showToolbar(companionInfoData: CompanionInfoData)

    /** messages, oldest first */
    fun updateView(messages: List<ChatMessageData>)

    fun sendSuccess()
}
