/*
 * Presenter contract of the chat screen: ChatFragment calls it for the title, loading, reloads and
 * sending, and the presenter answers through ChatView.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatView

abstract class ChatPresenter(interactor: ChatInteractor) :
    BasePresenter<ChatView, ChatInteractor>(interactor) {

    abstract fun clubNameDisplay(): String

    abstract fun requestMessages()

    /**
     * Nullable, so callers must handle the absent case.
     */
    abstract fun getCompanionInfoData(): CompanionInfoData?

    abstract fun reload()

    abstract fun getCompanionInfo()

    abstract fun sendTapped(text: String)
}
