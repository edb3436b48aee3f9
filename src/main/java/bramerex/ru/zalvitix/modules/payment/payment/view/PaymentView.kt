/*
 * What the payment presenter reads from its screen and drives on it: the purchase data and
 * deposit-refill flag, the amount form with its validation error, the payment form, the club, and
 * clearing the refill state.
 */
package bramerex.ru.zalvitix.modules.payment.payment.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.presenter.PaymentFormData
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData

interface PaymentView : BaseView {

    val paymentData: Payment?

    val paymentFormData: PaymentFormData?

    fun isFromFillDeposit(): Boolean

    fun showPaymentForm(form: PaymentFormData)

    fun getAmountFromForm(): Float

    fun showClub(club: ClubData)

    fun showPaymentAmountForm()

    fun showAmountValidationError()

    fun hideAmountValidationError()

    fun clearFillBalanceState()
}
