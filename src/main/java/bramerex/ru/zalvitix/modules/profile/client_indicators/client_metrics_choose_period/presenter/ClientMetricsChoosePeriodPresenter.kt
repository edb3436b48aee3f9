package bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.presenter

import java.util.Date

interface ClientMetricsChoosePeriodPresenter {
    /** The period shown now, to preset the pickers: start and end, null when none was chosen */
    fun getCurrentPeriod(): Pair<Date?, Date?>
    fun periodChosen(startDate: Date, endDate: Date)
}
