/*
 * Wires the personal manager screen: a chat room interactor on the database, plus a router and
 * resources for the presenter.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.interactor.ChatRoomIdInteractorImpl
import bramerex.ru.zalvitix.modules.profile.personal_manager.presenter.PersonalManagerPresenterImpl
import bramerex.ru.zalvitix.modules.profile.personal_manager.router.PersonalManagerRouterImpl
import bramerex.ru.zalvitix.modules.profile.personal_manager.view.PersonalManagerFragment

class PersonalManagerAssembler {

    fun assemble(view: PersonalManagerFragment) {
        // A detached fragment has no context, so nothing is wired.
        val context = view.context ?: return
        val chatRoomIdInteractor = ChatRoomIdInteractorImpl(DB.getInstance())
        val presenter = PersonalManagerPresenterImpl(
            PersonalManagerRouterImpl(view.fragmentNavigator),
            chatRoomIdInteractor,
            ResourcesProviderImpl(context)
        )
        // The interactor and presenter refer to each other, so the output is set once both exist.
        // The view is attached before the fragment receives the presenter.
        chatRoomIdInteractor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
