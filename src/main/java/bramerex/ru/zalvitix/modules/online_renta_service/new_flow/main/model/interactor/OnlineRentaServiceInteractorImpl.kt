/*
 * Loads the selected club's rental services on the io scheduler and delivers them on the main
 * thread to the interactor's output.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory

class OnlineRentaServiceInteractorImpl(db: DB) :
    BaseInteractor<OnlineRentaServiceInteractorOutput>(db), OnlineRentaServiceInteractor {

    override fun requestAllRooms() {
        // An error goes through ErrorHandler first and then to output.error(). Each answer passes
        // on only its rentalServices list.
        ServiceFactory.getOnlineRentaService()
            .getRentalServices(db.selectedClubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.error()
                },
                onNext = { interactorOutput?.roomsReceived(it.rentalServices) }
            )
    }
}
