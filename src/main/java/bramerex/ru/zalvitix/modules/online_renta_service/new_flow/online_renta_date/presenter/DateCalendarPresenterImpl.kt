/*
 * Presenter for the date calendar pull-up. It saves the picked date into the shared flow storage
 * in both display and JSON form and closes the pull-up. It also hands the stored display date back
 * to the view.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.view.DateCalendarView
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl

class DateCalendarPresenterImpl(
        private val flowStorage: OnlineRentaFlowStorageImpl?
) : BasePresenter<DateCalendarView, Void>(), DateCalendarPresenter {

    override fun dateClicked(date: String, jsonDate: String) {
        flowStorage?.date = date
        // The main screen's submit check reads jsonDate.
        flowStorage?.jsonDate = jsonDate
        view.dismissPullUp()
    }

    override fun storageDate() {
        view?.run {
            // An empty string means no stored date, and the fragment then shows today.
            val date  = flowStorage?.date ?: ""
            receivedStorageDate(date)
        }
    }
}
