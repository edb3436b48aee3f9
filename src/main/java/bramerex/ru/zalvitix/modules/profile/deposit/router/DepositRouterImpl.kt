/*
 * Opens the payment screen to top up the given deposit. It builds a BALANCE-type Payment that
 * carries the deposit ID and tin, creates PaymentFragment marked as coming from a deposit refill,
 * and switches to it through the host view's navigator.
 */
package bramerex.ru.zalvitix.modules.profile.deposit.router

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.payment.model.entity.Payment
import bramerex.ru.zalvitix.modules.payment.payment.view.PaymentFragment
import bramerex.ru.zalvitix.modules.profile.deposit.view.DepositFragment2

class DepositRouterImpl(val fragment: BaseView) : DepositRouter {

    override fun openPayment(
            depositId: String,
            tin: String,
            refillListener: DepositFragment2.DepositRefillClickCallback?
    ) {
        // Apart from the operation type, deposit ID and tin, the Payment gets empty strings, a
        // zero amount and false.
        val paymentFragment = PaymentFragment.newInstance(
                Payment(
                        OperationType.BALANCE,
                        "",
                        depositId,
                        0f,
                        "",
                        false,
                        "",
                        tin = tin
                ),
                isFromFillDeposit = true)

        // The refill callback is attached only when the caller supplies one. This must happen
        // before changeFragment so the fragment has it when shown.
        if (refillListener != null) {
            paymentFragment.initRefillClickedCallback(refillListener)
        }
        fragment.fragmentNavigator.changeFragment(paymentFragment)
    }
}
