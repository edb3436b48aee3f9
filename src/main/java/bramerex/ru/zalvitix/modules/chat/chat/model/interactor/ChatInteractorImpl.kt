/*
 * Loads and sends chat messages over ChatApiService and reports to the presenter through
 * interactorOutput. The room and administrator variants share handleMessages and handleSend. A
 * successful send triggers a reload of the same chat, so the output gets sendSuccess and later a
 * fresh receivedMessages. Every request runs on the io scheduler and delivers on the main thread.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.chat.chat.model.dto.ChatMessageDto
import bramerex.ru.zalvitix.modules.chat.chat.model.dto.SendMessageDto
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatMessageData
import bramerex.ru.zalvitix.modules.chat.chat.presenter.CompanionInfoData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import retrofit2.Response
import java.util.Date

class ChatInteractorImpl(db: DB) : ChatInteractor(db) {

    /**
     * Falls back to an empty string when no club is selected.
     */
    override val clubName: String
        get() = db.selectedClubOrNull?.club?.name ?: ""

    override fun requestMessages(roomId: Int) {
        handleMessages(ServiceFactory.getChatApiService().getMessages(roomId))
    }

    override fun requestMessages() {
        handleMessages(ServiceFactory.getChatApiService().getAdminMessages())
    }

    /**
     * Maps the response to ChatMessageData, and sortedByDescending puts the latest date at index
     * 0; for example, messages from 10:00 and 10:05 come out with 10:05 first.
     */
    private fun handleMessages(source: Observable<Response<List<ChatMessageDto>>>) {
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { response ->
                    when {
                        // This is checked before isSuccessful, so a 401 reaches authFailed and
                        // never the ErrorHandler.
                        response.code() == HTTP_NOT_AUTHORIZED -> interactorOutput?.authFailed()
                        !response.isSuccessful -> ErrorHandler().handle(response.message())
                        else -> {
                            val messages = response.body()?.map { map(it) }
                                ?.sortedByDescending { it.date } ?: emptyList()
                            // An empty list fires receivedMessagesEmpty and is still passed to
                            // receivedMessages, so the output gets both calls in that order.
                            if (messages.isEmpty()) {
                                interactorOutput?.receivedMessagesEmpty()
                            }
                            interactorOutput?.receivedMessages(messages)
                        }
                    }
                }
            )
    }

    override fun getCompanionInfo(roomId: Int) {
        // Room 0 is the administrator chat, which has no companion to ask about.
        if (roomId == 0) return
        ServiceFactory.getChatApiService()
            .getCompanionInfo(roomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = {
                    interactorOutput?.receivedCompanionInfo(
                        CompanionInfoData(it.name ?: "", it.lastName ?: "", it.imageUrl ?: "", it.position ?: "")
                    )
                }
            )
    }

    override fun getClientQuote(clientId: String) {
        // An empty id skips the request and leaves the output uncalled.
        if (clientId.isEmpty()) return
        ServiceFactory.getChatApiService()
            .getClientQuote(clientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorHandler().handle(it) },
                onNext = { quote ->
                    if (quote.profileQuote.isNotEmpty()) {
                        // The quote is delivered as a single incoming message dated now; an empty
                        // quote sends nothing.
                        interactorOutput?.receivedMessages(listOf(ChatMessageData(quote.profileQuote, false, Date())))
                    }
                }
            )
    }

    override fun send(text: String, roomId: Int) {
        // The room id travels on to handleSend so that the reload after success fetches the same
        // room.
        handleSend(ServiceFactory.getChatApiService().sendMessage(SendMessageDto(text, roomId)), roomId)
    }

    override fun sendToAdmin(text: String) {
        // A null room id tells handleSend to reload the administrator chat.
        handleSend(ServiceFactory.getChatApiService().sendMessageToAdmin(SendMessageDto(text)), null)
    }

    /**
     * A network error and a failed status both end in sendError, but only the network error also
     * goes to ErrorHandler.
     */
    private fun handleSend(source: Observable<Response<ResponseBody>>, roomId: Int?) {
        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.sendError()
                },
                onNext = { response ->
                    when {
                        response.code() == HTTP_NOT_AUTHORIZED -> interactorOutput?.authFailed()
                        response.isSuccessful -> {
                            interactorOutput?.sendSuccess()
                            // sendSuccess comes first, then a new request whose result arrives
                            // later through receivedMessages.
                            if (roomId != null) requestMessages(roomId) else requestMessages()
                        }
                        else -> interactorOutput?.sendError()
                    }
                }
            )
    }

    /**
     * Missing text becomes empty, a missing flag counts as an incoming message, and a missing
     * createdAt is dated now.
     */
    private fun map(dto: ChatMessageDto): ChatMessageData = ChatMessageData(
        dto.text ?: "",
        dto.isMyMessage ?: false,
        dto.createdAt?.let { SimpleDateTimeSecondsFormatter.parse(it) } ?: Date()
    )

    companion object {
        private const val HTTP_NOT_AUTHORIZED = 401
    }
}
