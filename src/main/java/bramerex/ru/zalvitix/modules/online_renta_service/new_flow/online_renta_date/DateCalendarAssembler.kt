/*
 * Wires the date calendar: a presenter over the shared flow storage is given the view and set as
 * the fragment's presenter, so the picked date is visible to the other rent screens.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date

import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.presenter.DateCalendarPresenterImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_date.view.DateCalendarFragment
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl

class DateCalendarAssembler {

    fun assemble(view: DateCalendarFragment) {
        val presenter = DateCalendarPresenterImpl(OnlineRentaFlowStorageImpl.instance)
        presenter.setView(view)
        view.presenter = presenter
    }
}
