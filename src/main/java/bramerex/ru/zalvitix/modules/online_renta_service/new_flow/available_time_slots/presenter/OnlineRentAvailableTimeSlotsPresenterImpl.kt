/*
 * Presenter that loads the available rental time slots and books a chosen one, driving the view's
 * progress bar, slot list and result messages. Both requests go through the interactor, deliver
 * results on the Android main thread, and hide the progress bar in each error and next branch. A
 * booking counts as successful only on an HTTP 200 response, and only then is the interactor's
 * date cleared, before the view is told.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity.RentAvailableTimeSlotEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.interactor.OnlineRentAvailableTimeSlotsInteractor
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.view.OnlineRentAvailableTimeSlotsView
import bramerex.ru.zalvitix.network.responses.StatusResponse
import java.net.HttpURLConnection

class OnlineRentAvailableTimeSlotsPresenterImpl(
    view: OnlineRentAvailableTimeSlotsView,
    private val interactor: OnlineRentAvailableTimeSlotsInteractor
) : BasePresenter2<OnlineRentAvailableTimeSlotsView>(view), OnlineRentAvailableTimeSlotsPresenter {

    /**
     * On error the throwable goes to ErrorHandler, then the view gets an empty list, replacing any
     * earlier slots, and a common error message.
     */
    override fun getrentAvailableTimeSlots() {
        view?.showProgressBar()
        interactor.getRentAvailableTimeSlots()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    view?.setAvailableTimeSLots(emptyList())
                    view?.showCommonErrorMessage()
                },
                onNext = {
                    view?.hideProgressBar()
                    view?.setAvailableTimeSLots(it)
                }
            )
    }

    override fun rentRoom(timeSlot: RentAvailableTimeSlotEntity?, clickedRoomId: String) {
        // Without a chosen slot no request is sent; the view shows a dialog whose text is read
        // from the app context's resources.
        if (timeSlot == null) {
            view?.showDialog(message = ZalviTixApp.appContext.getString(R.string.booking_time_has_not_set))
            return
        }
        view?.showProgressBar()
        interactor.rentRoom(timeSlot, clickedRoomId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    view?.rentRoomStatus("", false)
                },
                onNext = {response ->
                    view?.hideProgressBar()
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // Runs only on a 200 reply; error and non-200 paths leave the interactor's
                        // date as it was.
                        interactor.clearDate()
                        // The body is cast to a nullable StatusResponse; a null body or message
                        // yields an empty text with success still true.
                        view?.rentRoomStatus((response.body() as StatusResponse?)?.message ?: "", true)
                    } else {
                        // Any other status, for example 409, reports failure with the HTTP status
                        // message from the response.
                        view?.rentRoomStatus(response.message(), false)
                    }
                }
            )
    }
}
