/*
 * Wires the contacts screen in this order. It builds the interactor and presenter, points the
 * interactor output at the presenter, and points the presenter at the fragment. It then sets the
 * fragment's presenter field, with TeamStorage.instance passed in.
 */
package bramerex.ru.zalvitix.modules.contacts

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.contacts.model.interactor.ContactsInteractorImpl
import bramerex.ru.zalvitix.modules.contacts.presenter.ContactsPresenterImpl
import bramerex.ru.zalvitix.modules.contacts.view.ContactsFragment
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage

class ContactsAssembler {

    fun assemble(view: ContactsFragment) {
        val interactor = ContactsInteractorImpl(DB.getInstance())
        val presenter = ContactsPresenterImpl(interactor, TeamStorage.instance)
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
