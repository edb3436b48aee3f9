/*
 * Checkout data operations: reading the selected club locally, loading deposits, the deposit
 * status as an Observable for the caller to subscribe to, per-entity links, paying from a deposit,
 * and the receipt e-mail.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PrePaymentInteractor {

    fun getClub(): ClubData

    /** the client's deposits of the legal entity [tin] (all when empty) */
    fun requestDeposits(tin: String)

    fun requestClientDepositStatus(): Observable<Boolean>

    fun initTinDepended(tin: String)

    fun payFromDeposit(
        serviceId: String,
        amount: Float,
        sellerId: String,
        depositId: String,
        debt: Boolean,
        orderId: String,
        orderParameters: String,
        tin: String
    )

    fun submitEmail(email: String)
}
