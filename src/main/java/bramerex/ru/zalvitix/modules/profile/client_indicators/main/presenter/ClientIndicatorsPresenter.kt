/*
 * Defines the presenter calls for the indicators screen: load metrics, read loaded metrics and
 * colors, and open period selection.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.presenter

import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity

interface ClientIndicatorsPresenter {

    fun getClientMetrics()

    fun getColors(): List<Int>

    fun getMetrics(): List<ClientMetricsEntity>

    fun changePeriodClicked()
}
