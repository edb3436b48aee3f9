/*
 * Opens the choose-period screen by giving a new ClientMetricsChoosePeriodFragment to the
 * navigator of the view this router was built with, which shows it in a pull-up.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.view.ClientMetricsChoosePeriodFragment

class ClientMetricsChangePeriodRouterImpl(
        private val fragment: BaseView
) : ClientMetricsChangePeriodRouter {

    override fun openChoosePeriod() {
        // A fresh fragment instance is created on every call.
        fragment.fragmentNavigator.showInPullUp(ClientMetricsChoosePeriodFragment())
    }
}
