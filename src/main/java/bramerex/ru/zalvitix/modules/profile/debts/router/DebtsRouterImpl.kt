/*
 * Carries out debts-screen navigation through the shared FragmentNavigator. Pre-payment swaps in a
 * PrePaymentFragment built from the given data, and the shop opens the goods categories.
 */
package bramerex.ru.zalvitix.modules.profile.debts.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment

class DebtsRouterImpl(private val fragmentNavigator: FragmentNavigator) : DebtsRouter {

    override fun openPrePayment(data: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(data))
    }

    override fun openShop() {
        fragmentNavigator.navigateToGoodsCategories("")
    }
}
