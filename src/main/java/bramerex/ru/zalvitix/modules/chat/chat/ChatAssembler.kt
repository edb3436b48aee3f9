/*
 * Wires the chat screen: an interactor over the shared DB and a presenter with resources and a
 * router, with the interactor reporting to the presenter and the presenter and fragment
 * referencing each other.
 */
package bramerex.ru.zalvitix.modules.chat.chat

import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat.model.interactor.ChatInteractorImpl
import bramerex.ru.zalvitix.modules.chat.chat.presenter.ChatPresenterImpl
import bramerex.ru.zalvitix.modules.chat.chat.view.ChatFragment

class ChatAssembler {

    fun assemble(view: ChatFragment) {
        // A detached fragment has no context, so nothing is wired and its presenter stays unset.
        val context = view.context ?: return
        val interactor = ChatInteractorImpl(DB.getInstance())
        val presenter = ChatPresenterImpl(interactor, ResourcesProviderImpl(context))
        presenter.router = BaseRouterImpl(view.fragmentNavigator)
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
