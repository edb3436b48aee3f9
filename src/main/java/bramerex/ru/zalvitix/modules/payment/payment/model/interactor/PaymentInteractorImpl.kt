/*
 * Gets a payment form for the selected club and hands results to interactorOutput. requestData
 * builds PaymentFormParams and calls the payment API on a new thread. It maps the reply to
 * PaymentFormData and delivers the form or an error on the main thread. It also flags
 * newMoreScreen to refresh account data. requestClub reads the selected club from db
 * synchronously.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.payment.payment.model.dto.PaymentFormParams
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen

class PaymentInteractorImpl(db: DB, private val newMoreScreen: NewMoreScreen?
) : BaseInteractor<PaymentInteractorOutput>(db),
    PaymentInteractor {

    override fun requestData(
        serviceId: String,
        amount: Float,
        sellerId: String,
        refillDeposit: Boolean,
        debt: Boolean,
        orderId: String,
        isRecurrent: Boolean,
        orderParameters: String,
        tin: String,
        depositId: String
    ) {
        // A deposit refill sends an empty service id, so serviceId only counts for other payments.
        val _serviceId = if (!refillDeposit) serviceId else ""
        // Order parameters without "gift_for" are a group appointment id and get wrapped into JSON
        val paymentFormParams = PaymentFormParams(amount,
            _serviceId,
            sellerId,
            depositId,
            orderId,
            true,
            isRecurrent, db.selectedClub.club.id, if (orderParameters.isNotEmpty()) {
                // For example, "42" becomes {"group_appointment_id":"42"}, and an empty value is
                // sent as "".
                if (!orderParameters.contains("gift_for")) "{\"group_appointment_id\":\"$orderParameters\"}"
                else orderParameters
            } else {
                ""
            }, tin, debt)

        ServiceFactory.getPaymentApiService().getPaymentForm(paymentFormParams)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .map { PaymentFormData(it.form, it.baseUrl, it.link ?: "") }
            .subscribeBy(onError = {
                ErrorHandler().handle(it)
                interactorOutput.receiveError()
            }, onNext = {
                interactorOutput.receivePaymentForm(it)
            })

        // The flag is set as soon as the request is subscribed, before any response comes back.
        if (newMoreScreen != null) {
            newMoreScreen!!.doUpdateAccountData = true
        }
    }

    override fun requestClub() {
        val clubData = ClubData()

        // A null name or oferta URL is passed on as an empty string.
        db.selectedClub.club.apply {
            clubData.name = name ?: ""
            clubData.ofertaUrl = ofertaUrl ?: ""
        }

        interactorOutput.receiveClub(clubData)
    }
}
