/*
 * Builds the change-period screen's presenter and sets it on the fragment. The presenter gets
 * three inputs: the fragment as its view, the metrics storage from
 * ClientMetricsStorage.getInstance(), and a router built on the same fragment. The router later
 * uses that fragment's navigator.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period

import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.presenter.ClientMetricsChangePeriodPresenterImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.router.ClientMetricsChangePeriodRouterImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.view.ClientMetricsChangePeriodFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

class ClientMetricsChangePeriodAssembler() {

    fun assemble(fragment: ClientMetricsChangePeriodFragment) {
        fragment.requireContext()
        // The choose-period assembler fetches its storage with the same getInstance() call, so
        // both screens work against whatever instance it returns.
        val storage = ClientMetricsStorage.getInstance()

        fragment.presenter = ClientMetricsChangePeriodPresenterImpl(
                fragment,
                storage,
                ClientMetricsChangePeriodRouterImpl(fragment)
        )
    }
}
