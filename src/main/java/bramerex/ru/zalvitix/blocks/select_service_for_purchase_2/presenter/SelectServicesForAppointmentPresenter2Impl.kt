/*
 * Presenter for the service row: it reads the service kept in the shared online-booking storage
 * and passes it to the view, and it turns clicks into navigation. Both calls do nothing when the
 * view is null.
 */
package bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view.SelectServiceView2
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class SelectServicesForAppointmentPresenter2Impl(
    view: SelectServiceView2,
    private val storage: OnlineBookingScreenStorage
) : BasePresenter2<SelectServiceView2>(view), SelectServicesForAppointmentPresenter2 {

    override fun selectServiceClicked() =
        view?.showSelectServiceScreen() ?: Unit

    override fun getSelectedService() =
        view?.showService(service = storage.service) ?: Unit
}
