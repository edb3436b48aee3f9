/*
 * Calls the room service for the selected club, running each request on a new thread and
 * delivering its result on the main thread to the interactor output. On an error, the output is
 * notified first and the error is then passed to ErrorHandler.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

class ResultInteractorImpl(
    db: DB,
    private val newMoreScreen: NewMoreScreen?
): BaseInteractor<ResultInteractorOutput>(db), ResultInteractor {
    override fun requestAvailableRooms(duration: Int, date: String, selectedRoom: String) {
        // onNext forwards only the rooms field of each response.
        ServiceFactory.getResultRooms().getAvailableRooms(db.selectedClub.club.id,
            duration, date, selectedRoom).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                       interactorOutput.roomsReceived(it.rooms)
                }
            )
    }

    override fun postBookRoom(duration: Int, dateTime: String, roomId: String) {
        ServiceFactory.getResultRooms().bookRoom(
            db.selectedClub.club.id,
            duration,
            roomId.toInt(),
            dateTime).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    interactorOutput.error()
                    ErrorHandler().handle(it)
                },
                onNext = {
                    interactorOutput.bookRoom(it.result)
                }
            )
        // This runs right after subscribing, so the flag is set before the booking reply arrives,
        // whatever that reply says.
        newMoreScreen?.doUpdateAccountData = true
    }
}
