/*
 * Callbacks from the payment interactor: the payment form, the selected club's data, or an error
 * with no details.
 */
package bramerex.ru.zalvitix.modules.payment.payment.model.interactor

import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PaymentInteractorOutput {

    fun receiveError()

    fun receivePaymentForm(form: PaymentFormData)

    fun receiveClub(club: ClubData)
}
