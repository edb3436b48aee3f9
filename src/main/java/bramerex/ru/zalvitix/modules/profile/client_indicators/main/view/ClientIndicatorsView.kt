/*
 * Callbacks the presenter uses to deliver metrics, with their display colors, and to update the
 * period labels.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

interface ClientIndicatorsView : BaseView {

    fun metricsReceived(metrics: List<ClientMetricsEntity>, colors: List<Int>)

    fun updateMetricsPeriodText(period: String, type: ClientMetricsStorage.PeriodType)

}
