/*
 * Presenter for the screen where a room and a date are chosen before moving on to time slots. It
 * asks the interactor for the room list and, as the interactor's output, gets the result back
 * through roomsReceived or error. The shared flow storage is its only state. It reads the cached
 * rooms, the selected room and jsonDate from it, and roomsReceived writes the fetched list into
 * it. Submit opens the time slots only when both a room and a date are set.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentaRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.interactor.OnlineRentaServiceInteractor
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.interactor.OnlineRentaServiceInteractorOutput
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item.OnlineRentaServiceUiItemCreator
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.router.OnlineRentaServiceRouter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.view.OnlineRentaServiceView
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl

class OnlineRentaServicePresenterImpl(
        interactor: OnlineRentaServiceInteractor,
        private val uiItemCreator: OnlineRentaServiceUiItemCreator,
        private val router: OnlineRentaServiceRouter,
        private val resourceProvider: ResourcesProviderImpl,
        private val flowStorage: OnlineRentaFlowStorageImpl?
) : BasePresenter<OnlineRentaServiceView, OnlineRentaServiceInteractor>(interactor), OnlineRentaServicePresenter, OnlineRentaServiceInteractorOutput {

    /**
     * Starts the fetch, redraws from storage, then either shows the spinner or treats cached rooms
     * as already received so the spinner is hidden at once.
     */
    override fun requestData() {
        interactor.requestAllRooms()
        reload()

        // Show spinner if list of rooms is missing or empty
        if (flowStorage?.rooms == null || flowStorage.rooms?.isEmpty() == true) {
            view.showProgressBar()
        }
        else {
            // This line runs only when the stored list is non-null and non-empty, so the cached
            // list is reused.
            roomsReceived(flowStorage.rooms!!)
        }
    }

    override fun roomClicked() {
        // When the storage or its list is null, the room screen gets an empty list.
        router.openRoom(flowStorage?.rooms ?: ArrayList())
    }

    override fun dateClicked() {
        router.openDateCalendar()
    }

    /**
     * The room is checked before the date, so with both missing only the room message appears,
     * with an empty title.
     */
    override fun submitClicked() {
        val room = getSelectedRoom()
        val date = getSelectedDate()

        if (room == null) {
            view.showDialog("", resourceProvider.getString(R.string.incorrect_room))
            return
        }
        if (date == null) {
            view.showDialog("", resourceProvider.getString(R.string.incorrect_date))
            return
        }

        router.openAvailableTimeSlots()
    }

    private fun getSelectedRoom() = flowStorage?.room

    /**
     * jsonDate, not the display date, decides whether a date counts as selected.
     */
    private fun getSelectedDate() = flowStorage?.jsonDate

    override fun reload() {
        // Does nothing when no view is attached, and passes the storage even when it is null.
        view?.showInfo(uiItemCreator.create(flowStorage))
    }

    override fun roomsReceived(rooms: List<RentaRoom>) {
        // Stores a mutable copy that roomClicked and later requestData calls read.
        flowStorage?.rooms = rooms.toMutableList()
        view?.hideProgressBar()
    }

    override fun error() {
        view.showCommonErrorMessage()
        view.hideProgressBar()
    }
}
