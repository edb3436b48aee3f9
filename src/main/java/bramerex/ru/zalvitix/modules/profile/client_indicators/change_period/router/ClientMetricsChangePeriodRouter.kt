/*
 * Navigation contract that the change-period presenter uses to reach the custom-range picker.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.router

interface ClientMetricsChangePeriodRouter {

    fun openChoosePeriod()
}
