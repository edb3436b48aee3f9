/*
 * View contract for the change-period sheet. It adds to the base view one call that marks the
 * currently stored period.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

interface ClientMetricsChangePeriodView : BaseView {

    fun showCheckMarks(periodType: ClientMetricsStorage.PeriodType)
}
