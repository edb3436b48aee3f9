/*
 * Drives the chat screen. Requests for messages, companion info and sending go to the interactor,
 * and its ChatInteractorOutput callbacks push the results back to the view. The view's room id
 * picks the target: a non-null, non-zero id goes to that room, and otherwise the no-argument or
 * admin variant is used. Received companion info is stored here so getCompanionInfoData can return
 * it later. router is lateinit and must be assigned before authFailed is called.
 */
package bramerex.ru.zalvitix.modules.chat.chat.presenter

import com.yandex.metrica.YandexMetrica

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractor
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractorOutput

class ChatPresenterImpl(
    interactor: ChatInteractor,
    private val resourcesProvider: ResourcesProviderImpl
) :
    ChatPresenter(interactor), ChatInteractorOutput {
    /**
     * Without the JvmName, this property's getter would clash on the JVM with the
     * getCompanionInfo() method below.
     */
    @get:JvmName("getCompanionInfo_2")
    var companionInfo: CompanionInfoData? = null
    lateinit var router: BaseRouter

    override fun clubNameDisplay(): String {
        val clubName = interactor.clubName
        return clubName
    }

    override fun requestMessages() {
        val id = view.getRoomId()
        // A null id and 0 are both treated as no room, so either one falls back to the no-argument
        // request.
        if (id != null && id != 0) {
            interactor.requestMessages(id)
        } else {
            interactor.requestMessages()
        }
    }

    override fun getCompanionInfoData(): CompanionInfoData? {
        return companionInfo
    }

    override fun reload() {
        val id = view?.getRoomId()
        if (id != null && id != 0) {
            interactor.requestMessages(id)
        } else {
            interactor.requestMessages()
        }
    }

    override fun getCompanionInfo() {
        val id = view.getRoomId()
        // A missing room id is sent as 0.
        interactor.getCompanionInfo(id ?: 0)
    }

    override fun receivedCompanionInfo(companionInfoData: CompanionInfoData) {
        this.companionInfo = companionInfoData
        view.showToolbar(companionInfoData)
    }

    /**
     * When the message list comes back empty, the client's quote is requested instead, using the
     * client id from the view.
     */
    override fun receivedMessagesEmpty() {
        interactor.getClientQuote(view.getClientIdArg())
    }

    override fun newMesagesAvailable() {
    }

    override fun sendTapped(text: String) {
        // The analytics event is reported before the send, so it is counted even if the send then
        // fails.
        YandexMetrica.reportEvent(MetricaEvent.SEND_CHAT_MESSAGE)

        val id = view.getRoomId()
        if (id != null && id != 0) {
            interactor.send(text, id)
        } else {
            interactor.sendToAdmin(text)
        }
    }

    override fun receivedMessages(messages: List<ChatMessageData>) {
        view?.hideProgressBar()
        // The list is reversed before it reaches the view, so the view shows it in the opposite
        // order from how the interactor returned it.
        view?.updateView(messages.reversed())
    }

    override fun sendSuccess() {
        view?.sendSuccess()
    }

    override fun sendError() {
        // Shows a dialog with an empty title and the localized failed-to-send message.
        view?.showDialog(
            "",
            resourcesProvider.getString(R.string.chat_alert_text_not_send_message)
        )
    }

    override fun authFailed() {
        view?.hideProgressBar()
        router.openLogin()
    }

}
