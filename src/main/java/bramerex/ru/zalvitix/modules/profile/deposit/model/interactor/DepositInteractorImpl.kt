/*
 * Requests a deposit's transaction details from the deposit API service and passes the result to
 * the interactor output. The request is built from a DepositIdDTO, so the deposit ID and bonus
 * flag arrive together. Each emitted response goes to receivedTransactions. A failure is first
 * handed to ErrorHandler and then reported through receivedError.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.DepositIdDTO
import bramerex.ru.zalvitix.modules.profile.deposit.model.entity.Transaction
import bramerex.ru.zalvitix.network.ServiceFactory

class DepositInteractorImpl(db: DB) : BaseInteractor<DepositInteractorOutput>(db), DepositInteractor {

    /**
     * The network call runs on a new thread for each subscription. Results are observed on the
     * Android main thread, so both output callbacks run on the main thread.
     */
    override fun requestDepositDetails(depositId: String, bonus: Boolean) {
        ServiceFactory.getDepositApiService().getDepositDetails(DepositIdDTO(depositId, bonus))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.transactions.sortedBy(Transaction::date)

                    it
                }
                .subscribeBy(
                        onNext = {
                            interactorOutput.receivedTransactions(it)
                        },
                        onError = {
                            ErrorHandler().handle(it)
                            interactorOutput.receivedError()
                        }
                )
    }
}
