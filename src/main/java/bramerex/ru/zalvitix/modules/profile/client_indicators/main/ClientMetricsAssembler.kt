/*
 * Builds one client-indicators screen. It creates an interactor with a mapper, gets the storage,
 * makes a router around the fragment, and hands all of them to a presenter that is stored on the
 * fragment.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main

import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.interactor.ClientIndicatorsInteractorImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.mapper.ClientMetricsMapperImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.presenter.ClientIndicatorsPresenterImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.router.ClientMetricsRouterImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.view.ClientIndicatorsFragment

class ClientMetricsAssembler {
    fun assemble(fragment: ClientIndicatorsFragment) {
        val interactor = ClientIndicatorsInteractorImpl(ClientMetricsMapperImpl())
        val storage = ClientMetricsStorage.getInstance()
        val router = ClientMetricsRouterImpl(fragment)
        // The fragment is both the presenter's view and the router's target, so assemble must run
        // before the fragment uses its presenter.
        fragment.presenter = ClientIndicatorsPresenterImpl(fragment, interactor, storage, router)
    }
}
