/*
 * Drives the online rental screen: loads the club's rooms through the interactor, shows the
 * choices kept in the flow storage as UI items, and routes clicks to the room, date and duration
 * pickers. Submit checks room, date and duration before opening the search results, and the
 * roomsReceived and error callbacks hide the progress bar that requestData shows.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.presenter

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.OnlineRentaRooms
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractor
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor.OnlineRentaServiceInteractorOutput
import bramerex.ru.zalvitix.modules.online_renta_service.main.presenter.item.OnlineRentaServiceUiItemCreator
import bramerex.ru.zalvitix.modules.online_renta_service.main.router.OnlineRentaServiceRouter
import bramerex.ru.zalvitix.modules.online_renta_service.main.view.OnlineRentaServiceView
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow.OnlineRentaFlowStorageImpl

class OnlineRentaServicePresenterImpl(
    interactor: OnlineRentaServiceInteractor,
    private val uiItemCreator: OnlineRentaServiceUiItemCreator,
    private val router: OnlineRentaServiceRouter,
    private val resourceProvider: ResourcesProviderImpl,
    private val flowStorage: OnlineRentaFlowStorageImpl?
): BasePresenter<OnlineRentaServiceView, OnlineRentaServiceInteractor>(interactor),
    OnlineRentaServicePresenter,
    OnlineRentaServiceInteractorOutput{

    /**
     * Set by reload to true only when room, display date and duration are all present in the flow
     * storage, and false whenever flowStorage is null.
     */
    var allSelected = false
    /**
     * Stays the same list instance, is refilled on each roomsReceived and is passed to the room
     * picker; it is empty until the first successful load.
     */
    var rooms: MutableList<OnlineRentaRooms> = mutableListOf()

    override fun requestData() {
        view.showProgressBar()
        interactor.requestAllRooms()
    }

    override fun roomClicked() {
        router.openRoom(rooms)
    }

    override fun dateClicked() {
        router.openDateCalendar()
    }

    override fun durationClicked() {
        router.openTimeDuration()
    }

    /**
     * The first missing value wins, so with no room the room dialog is shown even if date and
     * duration are also missing. For example, with room and date set, a duration of 0 gives the
     * duration dialog, while 60 opens the search with the display date (or an empty string) next
     * to the JSON date.
     */
    override fun submitClicked() {
        val room = getSelectedRoom()
        val date = getSelectedDate()
        val humanDate = flowStorage?.getDate()
        val duration = getSelectedTime()
        if (room == null){
            view.showDialog("",resourceProvider.getString(R.string.incorrect_room))
            return
        }
        if (date == null){
            view.showDialog("",resourceProvider.getString(R.string.incorrect_date))
            return
        }
        // a zero duration means nothing was chosen yet
        if (duration == 0){
            view.showDialog("",resourceProvider.getString(R.string.incorrect_duration))
            return
        }
        view.showProgressBar()
        if (duration != null) {
            router.openResultSearching(room, humanDate ?: "", date, duration)
        }
    }

    private fun getSelectedDate(): String? {
        return flowStorage?.getJsonDate()
    }

    private fun getSelectedTime(): Int? {
        return flowStorage?.getProgress()
    }

    private fun getSelectedRoom(): String? {
        return flowStorage?.getRoom()
    }

    override fun reload() {
        allSelected = flowStorage?.getRoom() != null
                && flowStorage?.getDate() != null
                && flowStorage?.getDuration() != null
        view?.showInfo(uiItemCreator.create(flowStorage))
    }

    override fun roomsReceived(rooms: List<OnlineRentaRooms>) {
        this.rooms.clear()
        this.rooms.addAll(rooms)
        reload()
        view?.hideProgressBar()
    }

    override fun error() {
        view.showToast("Произошла ошибка")
        view.hideProgressBar()
    }
}
