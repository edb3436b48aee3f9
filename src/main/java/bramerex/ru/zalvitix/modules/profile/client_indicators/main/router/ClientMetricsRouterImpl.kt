/*
 * Router that opens the period-change screen through the navigator of the view it was built with.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.view.ClientMetricsChangePeriodFragment

class ClientMetricsRouterImpl(val fragment: BaseView) : ClientMetricsRouter {

    override fun openChangePeriod() {
        // A fresh change-period fragment is created on each call, so no state carries over between
        // openings.
        fragment.fragmentNavigator.showInPullUp(ClientMetricsChangePeriodFragment())
    }

}
