/*
 * Builds the client community profile presenter by hand. It wires the given screen to an
 * interactor over the API service from ServiceFactory, and each assemble call creates a new
 * presenter and a new interactor.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.assembler

import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.client_community_screen.ClientCommunityScreen
import bramerex.ru.zalvitix.screens.client_community_screen.model.interactor.ClientDescriptionScreenInteractor
import bramerex.ru.zalvitix.screens.client_community_screen.presenter.ClientDescriptionScreenPresenterImpl

class ClientDescriptionScreenAssembler {

    fun assemble(view: ClientCommunityScreen): ClientDescriptionScreenPresenterImpl =
        ClientDescriptionScreenPresenterImpl(
            view,
            ClientDescriptionScreenInteractor(ServiceFactory.getClientDescriptionScreenApi())
        )
}
