/*
 * Wires the online-booking presenter to its view, to the process-wide booking storage and to a
 * router that navigates through the view's fragment navigator.
 */
package bramerex.ru.zalvitix.screens.online_booking.assembler

import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage
import bramerex.ru.zalvitix.screens.online_booking.presenter.OnlineBookingPresenter
import bramerex.ru.zalvitix.screens.online_booking.presenter.OnlineBookingPresenterImpl
import bramerex.ru.zalvitix.screens.online_booking.router.OnlineBookingRouterImpl
import bramerex.ru.zalvitix.screens.online_booking.view.OnlineBookingScreen

class OnlineBookingAssembler {

    fun assemble(view: OnlineBookingScreen): OnlineBookingPresenter {
        // Because the storage comes from getInstance, every presenter built here reads and writes
        // the same booking state.
        return OnlineBookingPresenterImpl(
            view,
            OnlineBookingScreenStorage.getInstance(),
            OnlineBookingRouterImpl(view.fragmentNavigator)
        )
    }
}
