/*
 * Navigation contract for the client metrics screen, which asks for the period-change screen to
 * open.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.router

interface ClientMetricsRouter {

    fun openChangePeriod()

}
