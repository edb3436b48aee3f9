/*
 * Checks that a service and a date have been stored before navigating. If either is missing it
 * shows the matching error on the view; otherwise it opens the service trainers screen with the
 * date passed as text.
 */
package bramerex.ru.zalvitix.screens.online_booking.presenter

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.screens.online_booking.data.storage.OnlineBookingScreenStorage
import bramerex.ru.zalvitix.screens.online_booking.router.OnlineBookingRouter
import bramerex.ru.zalvitix.screens.online_booking.view.OnlineBookingScreenView
import bramerex.ru.zalvitix.util.format

class OnlineBookingPresenterImpl(
    view: OnlineBookingScreenView,
    private val storage: OnlineBookingScreenStorage,
    private val router: OnlineBookingRouter
) : BasePresenter2<OnlineBookingScreenView>(view),
    OnlineBookingPresenter {

    override fun openAvailableTrainersFragment() {
        if (isParametersSet()) {
            // The non-null assertions rely on isParametersSet having just returned true, and the
            // date is sent in yyyy-MM-dd form.
            router.openServiceTrainersFragment(
                service = storage.service!!,
                selectedDate = storage.date!!.format("yyyy-MM-dd")
            )
        }
    }

    private fun isParametersSet(): Boolean {
        return when {
            // Service is checked first, so if both are missing only the service error appears.
            storage.service == null -> {
                view?.showServiceNotSelectedError()
                false
            }
            storage.date == null -> {
                view?.showDateNotSelectedError()
                false
            }
            else -> true
        }
    }
}
