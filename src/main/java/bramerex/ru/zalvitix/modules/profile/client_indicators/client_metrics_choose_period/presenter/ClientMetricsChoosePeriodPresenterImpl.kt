/*
 * Presenter of the period pull-up: it reads the stored metrics period as dates, and once the user
 * confirms, it checks the new period and stores it before closing the pull-up.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.presenter

import java.util.Date
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.view.ClientMetricsChoosePeriodView
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage
import bramerex.ru.zalvitix.util.DateFormatter

class ClientMetricsChoosePeriodPresenterImpl(
    view: ClientMetricsChoosePeriodView,
    private val storage: ClientMetricsStorage
) : BasePresenter2<ClientMetricsChoosePeriodView>(view), ClientMetricsChoosePeriodPresenter {

    override fun getCurrentPeriod(): Pair<Date?, Date?> =
        DateFormatter.parse(storage.startDate) to DateFormatter.parse(storage.endDate)

    /** The dates go to the storage first: setting the period type makes the metrics screen reload */
    override fun periodChosen(startDate: Date, endDate: Date) {
        // before is strict, so a one-day period passes: start and end on the same day are stored,
        // while an end one day before the start is refused and nothing is stored.
        if (endDate.before(startDate)) {
            view?.showDialog("", ZalviTixApp.appContext.getString(R.string.client_metrics_wrong_period))
            return
        }
        storage.startDate = DateFormatter.format(startDate)
        storage.endDate = DateFormatter.format(endDate)
        storage.periodType = ClientMetricsStorage.PeriodType.CHOOSE_PERIOD
        view?.dismissPullUp()
    }
}
