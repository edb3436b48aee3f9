/*
 * Performs both debt requests and reports their results through the interactorOutput inherited
 * from BaseInteractor, instead of returning them. Each request runs on io and delivers on the main
 * thread. An error goes to ErrorHandler first and then to the matching error callback.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.profile.debts.model.mapper.DebtDtoMapper
import bramerex.ru.zalvitix.network.ServiceFactory

class DebtsInteractorImpl(
    db: DB,
    private val mapper: DebtDtoMapper
) : BaseInteractor<DebtsInteractorOutput>(db), DebtsInteractor {

    override fun requestData() {
        ServiceFactory.getDebtsApiService()
            .getDebts()
            .subscribeOn(Schedulers.io())
            .map { mapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.debtsReceivedError()
                },
                onNext = { interactorOutput?.receivedDebts(it) }
            )
    }

    override fun requestOrderForAllDebts() {
        ServiceFactory.getDebtsApiService()
            .createOrderForAllDebts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.requestOrderError()
                },
                onNext = { interactorOutput?.orderReceived(it) }
            )
    }
}
