/*
 * Fetches the room types of the currently selected club from the online rental service and passes
 * the list to the interactor output. The request runs on a new thread and its results are
 * delivered on the Android main thread, so output callbacks can touch the UI; on failure the
 * output's error() runs before the error handler.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.ListRooms
import bramerex.ru.zalvitix.network.ServiceFactory

class OnlineRentaServiceInteractorImpl(
    db: DB
): BaseInteractor<OnlineRentaServiceInteractorOutput>(db),
    OnlineRentaServiceInteractor{

    override fun requestAllRooms() {
        // The club id is read on each call, so a change of selected club takes effect on the next
        // request.
        val clubId = db.selectedClub.club.id
        val result = ServiceFactory.onlineRentaService.getRoomsTypes(clubId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
        result.subscribeBy (
            onError = {
                interactorOutput.error()
                ErrorHandler().handle(it)
            },
            onNext = { rooms: ListRooms ->
                interactorOutput.roomsReceived(rooms.rooms)
            }
        )
    }
}
