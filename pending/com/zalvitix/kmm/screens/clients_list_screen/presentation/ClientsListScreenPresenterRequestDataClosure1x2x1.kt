package com.zalvitix.kmm.screens.clients_list_screen.presentation

import com.zalvitix.kmm.data.client.ClientDto
import kotlinx.coroutines.CoroutineScope

// Hands the received clients list over to the presenter's view, if it is attached.
internal class ClientsListScreenPresenterRequestDataClosure1x2x1(
    private val presenter: ClientsListScreenPresenter,
    private val list: List<ClientDto?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the view has detached before this runs, the list is dropped.
        presenter.view?.listReceive(list)
    }
}
