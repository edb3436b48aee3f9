/*
 * Acting as both presenter and interactor output, this class forwards search and attached-client
 * requests from the view to the interactor. It receives the client lists back, maps them to view
 * items and shows them. Clicking a found item saves its client through the interactor and then
 * routes back to client registration.
 */
package bramerex.ru.zalvitix.modules.search_client.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.entity.Client
import bramerex.ru.zalvitix.modules.search_client.model.entity.Value
import bramerex.ru.zalvitix.modules.search_client.model.interactor.SearchClientInteractor
import bramerex.ru.zalvitix.modules.search_client.model.interactor.SearchClientInteractorOutput
import bramerex.ru.zalvitix.modules.search_client.presenter.item.FoundClientItem
import bramerex.ru.zalvitix.modules.search_client.router.SearchClientRouter
import bramerex.ru.zalvitix.modules.search_client.view.SearchClientView

class SearchClientPresenterImpl(
    interactor: SearchClientInteractor,
    private val router: SearchClientRouter,
    private val searchClientMapper: ClientDataMapper
) : BasePresenter<SearchClientView, SearchClientInteractor>(interactor), SearchClientPresenter,
    SearchClientInteractorOutput {


    override fun requestData(value: Value) {
        interactor.requestData(value)
    }

    override fun receivedFoundClientsData(clients: List<Client>) {
        // The view is nullable; when it is null the safe call skips its arguments, so the mapper
        // is not run either.
        view?.showFoundClientsData(searchClientMapper.map(clients))
    }

    override fun receivedAttachedClients(clients: List<Client>) {
        view?.showAttachedClients(searchClientMapper.map(clients))
    }

    override fun foundClientItemClicked(client: FoundClientItem) {
        interactor.saveClient(client.client)
        router.backToClientRegistrationFragment()
    }

    override fun requestAttachedClients() {
        interactor.getAttachedClients()
    }
}
