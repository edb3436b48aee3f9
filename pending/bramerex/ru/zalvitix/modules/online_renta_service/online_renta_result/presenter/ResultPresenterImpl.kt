/*
 * Drives the room-result screen. requestData asks the interactor for free rooms, roomsReceived
 * stores and shows them, and roomSelected marks one row. bookClicked posts the booking, and a
 * "success" reply opens the status dialog through the router. The list, position and duration
 * fields carry state between these calls, and bookRoom reads the row at position, which stays 0
 * until a row is selected.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_flow_storage.OnlineRentaFlowStorageImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoom
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractor
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorImpl
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor.ResultInteractorOutput
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.router.ResultRouter
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.view.ResultView

class ResultPresenterImpl(
    interactor: ResultInteractorImpl,
    private val flowStorage: OnlineRentaFlowStorageImpl?,
    private val router: ResultRouter)
    : BasePresenter<ResultView?, ResultInteractor?>(interactor),
    ResultPresenter,
    ResultInteractorOutput{

    private val list: MutableList<ResultRoom> = mutableListOf()
    private var duration: Int = 0
    private var position: Int = 0
    private var date: String = ""

    override fun roomsReceived(rooms: List<ResultRoom>) {
        // Rooms are appended and never cleared, so after two responses the indices count across
        // both batches, while the view receives only this batch.
        this.list.addAll(rooms)
        view.showInfo(rooms)
    }

    override fun bookRoom(result: String) {
        // Any other result string ends here without notice; failures reach the user only through
        // error().
        if (result == "success")
            router.openDialogStatus(duration, list[position].name, view.getSelectedDate(),
                list[position].timeClicked, getTimeForm())
    }

    override fun error() {
        view.showErrorDialog()
    }

    override fun requestData(selectedTime: Int?, selectedDate: String, selectedRoom: String) {
        if (selectedTime != null)
            // The selected time is passed as the interactor's duration argument.
            interactor.requestAvailableRooms(selectedTime, selectedDate, selectedRoom)
    }

    override fun bookClicked(duration: Int, roomId: String, date: String) {
        this.duration = duration
        this.date = date
        val dateTime = "$date ${view.getSelectedTime()}"
        interactor.postBookRoom(duration, dateTime, roomId)
    }

    override fun roomSelected(position: Int, time: String, timeDay: String) {
        this.position = position
        val size = list.size
        // Example: with three rooms and position 1, rows 0 and 2 are deselected and row 1 gets the
        // clicked time and day; a position outside the list leaves every row deselected.
        for (i in 0 until size) {
            if (i != position) {
                list[i].selected = false
            } else {
                list[position].selected = true
                list[position].timeClicked = time
                list[position].timeDay = timeDay
            }
        }
        view.showInfo(list)
    }

    private fun getTimeForm(): String?{
        return flowStorage?.timeForm
    }

}
