/*
 * Turns taps on the period sheet into storage writes and navigation. WEEK, MONTH and YEAR leave
 * the when through its empty branches and reach a shared tail. That tail saves the choice in the
 * metrics storage and closes the sheet. CHOOSE_PERIOD closes the sheet and opens the custom-range
 * picker without writing to the storage. The view is nullable, so each view call is skipped when
 * no view is held.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.router.ClientMetricsChangePeriodRouter
import bramerex.ru.zalvitix.modules.profile.client_indicators.change_period.view.ClientMetricsChangePeriodView
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.storage.ClientMetricsStorage

class ClientMetricsChangePeriodPresenterImpl(
        view: ClientMetricsChangePeriodView,
        private val storage: ClientMetricsStorage,
        private val router: ClientMetricsChangePeriodRouter
) : BasePresenter2<ClientMetricsChangePeriodView>(view),
        ClientMetricsChangePeriodPresenter {

    /**
     * Reads the stored period and passes it straight to the view's showCheckMarks, synchronously,
     * with no other state involved.
     */
    override fun getClickedPeriod() {
        view?.showCheckMarks(storage.periodType)
    }

    override fun periodClicked(periodType: ClientMetricsStorage.PeriodType) {
        when (periodType) {
            ClientMetricsStorage.PeriodType.WEEK -> {
            }
            ClientMetricsStorage.PeriodType.MONTH -> {
            }
            ClientMetricsStorage.PeriodType.YEAR -> {
            }
            // Returns before the shared tail, so the stored period is left unchanged. For example,
            // if the stored period is MONTH and the user taps custom range, the storage still
            // holds MONTH.
            ClientMetricsStorage.PeriodType.CHOOSE_PERIOD -> {
                view?.dismissPullUp()
                router.openChoosePeriod()
                return
            }
        }
        // Reached only for WEEK, MONTH and YEAR. The storage is written before the sheet is
        // dismissed.
        storage.periodType = periodType
        view?.dismissPullUp()
    }
}
