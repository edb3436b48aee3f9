/*
 * Wires the chat rooms screen. Two interactors over one DB instance both report to a single
 * presenter, which also gets a router over the fragment's navigator and a resources provider. The
 * presenter and the fragment then reference each other.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat_room.model.interactor.ChatRoomInteractorImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.presenter.ChatRoomPresenterImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.router.ChatRoomRouterImpl
import bramerex.ru.zalvitix.modules.chat.chat_room.view.ChatRoomFragment
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl

class ChatRoomAssembler {

    fun assemble(view: ChatRoomFragment) {
        // Without a context nothing is wired, and the fragment keeps no presenter.
        val context = view.context ?: return
        val db = DB.getInstance()
        val interactor = ChatRoomInteractorImpl(db)
        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(db)
        val presenter = ChatRoomPresenterImpl(
            interactor,
            ChatRoomRouterImpl(view.fragmentNavigator),
            chatRoomIdInteractor,
            ResourcesProviderImpl(context)
        )
        interactor.setOutput(presenter)
        chatRoomIdInteractor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
