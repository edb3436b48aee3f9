package bramerex.ru.zalvitix.modules.chat.chat.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class ChatInteractor(db: DB) : BaseInteractor<ChatInteractorOutput>(db) {

    /** name of the selected club (the admin chat is the club's) */
    abstract val clubName: String

    /** messages of the room */
    abstract fun requestMessages(roomId: Int)

    /** messages of the chat with the club's administrator */
    abstract fun requestMessages()

    abstract fun getCompanionInfo(roomId: Int)

    /** the companion's profile quote, shown when the chat has no messages yet */
    abstract fun getClientQuote(clientId: String)

    abstract fun send(text: String, roomId: Int)

    abstract fun sendToAdmin(text: String)
}
