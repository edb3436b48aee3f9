/*
 * Leaves the checkout screen, either for card payment with the buyer token or for the deposits
 * list.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.router

import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit

interface PrePaymentRouter {

    fun openPayment(payment: Payment, buyerToken: String)

    fun openDeposits(deposits: List<Deposit>)
}
