/*
 * Navigation contract for opening the payment screen for a deposit. An optional refill callback
 * defaults to null.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.router

import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

interface DepositRouter {

    fun openPayment(
            depositId: String,
            tin: String,
            refillListener: DepositFragment2.DepositRefillClickCallback? = null
    )
}
