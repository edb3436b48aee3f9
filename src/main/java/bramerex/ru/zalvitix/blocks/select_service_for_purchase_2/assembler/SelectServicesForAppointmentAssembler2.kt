/*
 * Builds the appointment service selection presenter. It returns the interface backed by
 * SelectServicesForAppointmentPresenter2Impl and shares the OnlineBookingScreenStorage singleton
 * with the rest of the online booking screen.
 */
package bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.assembler

import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.presenter.SelectServicesForAppointmentPresenter2
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.presenter.SelectServicesForAppointmentPresenter2Impl
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view.SelectServiceView2
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage

class SelectServicesForAppointmentAssembler2 {
    fun assemble(view: SelectServiceView2): SelectServicesForAppointmentPresenter2 =
        SelectServicesForAppointmentPresenter2Impl(view, OnlineBookingScreenStorage.getInstance())
}
