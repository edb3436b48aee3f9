/*
 * Presenter contract for the change-period sheet. One call shows the stored period on the view,
 * and the other handles a tap on a period.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.presenter

import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

interface ClientMetricsChangePeriodPresenter {

    fun getClickedPeriod()

    fun periodClicked(periodType: ClientMetricsStorage.PeriodType)
}
