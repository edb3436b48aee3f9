/*
 * Navigation out of the debts screen, to pre-payment or to the shop.
 */
package bramerex.ru.zalvitix.modules.profile.debts.router

import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface DebtsRouter {
    fun openPrePayment(data: PrePaymentData)
    fun openShop()
}
