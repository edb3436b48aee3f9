/*
 * Wires the choose-period screen. It takes the metrics storage from the same getInstance() call
 * the change-period assembler uses, builds the presenter with the fragment as its view and sets it
 * on the fragment. Unlike the change-period assembler, it creates no router.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period

import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.presenter.ClientMetricsChoosePeriodPresenterImpl
import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.view.ClientMetricsChoosePeriodFragment
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

class ClientMetricsChoosePeriodAssembler() {

    fun assemble(fragment: ClientMetricsChoosePeriodFragment) {
        fragment.requireContext()
        val storage = ClientMetricsStorage.getInstance()
        val presenter = ClientMetricsChoosePeriodPresenterImpl(fragment, storage)
        fragment.presenter = presenter
    }
}
