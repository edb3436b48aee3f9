/*
 * Asks the backend whether payment is available for the selected club. The network call runs on
 * the io scheduler, and the Boolean or an error is reported to the output on the main thread.
 */
package bramerex.ru.zalvitix.modules.payment.payment_available.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.network.ServiceFactory

class PaymentAvailableInteractor(db: DB) : BaseInteractor<PaymentAvailableInteractorOutput>(db) {

    fun isPaymentAvailable() {
        // With no selected club the id 0 is sent, and a null answer is reported as false. Errors
        // go to ErrorHandler before the output's error callback is called.
        ServiceFactory.getPaymentAvailableService()
            .isPaymentAvailable(db.selectedClubOrNull?.club?.id ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.paymentAvailableError()
                },
                onNext = { interactorOutput?.paymentAvailableReceived(it.available ?: false) }
            )
    }
}
