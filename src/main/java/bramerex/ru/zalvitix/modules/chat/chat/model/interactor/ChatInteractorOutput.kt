/*
 * Callbacks from ChatInteractorImpl to the presenter, delivered on the main thread; on an empty
 * message response, receivedMessagesEmpty comes before receivedMessages.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.interactor

import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData

interface ChatInteractorOutput {

    fun receivedCompanionInfo(companionInfoData: CompanionInfoData)

    fun receivedMessagesEmpty()

    fun newMesagesAvailable()

    fun receivedMessages(messages: List<ChatMessageData>)

    fun sendSuccess()

    fun sendError()

    fun authFailed()
}
