/*
 * Moves from the pre-payment screen to the payment screen or the deposits screen through the
 * view's fragmentNavigator.
 */
package bramerex.ru.zalvitix.modules.payment.pre_payment.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.modules.profile.account.model.entity.Deposit
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

class PrePaymentRouterImpl(val fragment: BaseView) : PrePaymentRouter {
    override fun openPayment(payment: Payment, buyerToken: String) {
        // The current backstack entry is dropped first, so the payment screen takes its place
        // instead of stacking on top of it; openDeposits keeps it.
        fragment.fragmentNavigator.removeLastFragmentFromBackstack()
        fragment.fragmentNavigator.changeFragment(PaymentFragment.newInstance(payment, buyerToken))
    }

    override fun openDeposits(deposits: List<Deposit>) {
        fragment.fragmentNavigator.changeFragment(DepositFragment2.newInstance(deposits, false))
    }
}
