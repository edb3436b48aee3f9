/*
 * Turns verification routes into fragment changes on the given FragmentNavigator. Each route calls
 * removeLastFragmentFromBackstack before changeFragment with a fragment built from the prepayment
 * data.
 */
package bramerex.ru.zalvitix.modules.verification_passport.router

import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPassportFragment

class VerificationRouterImpl(private val fragmentNavigator: FragmentNavigator) : VerificationRouter {

    /**
     * A null prePaymentData is passed unchanged to VerificationPassportFragment.newInstance.
     */
    override fun openVerificationPassportScreen(prePaymentData: PrePaymentData?) {
        fragmentNavigator.removeLastFragmentFromBackstack()
        fragmentNavigator.changeFragment(VerificationPassportFragment.newInstance(prePaymentData))
    }

    override fun openPrepaymentScreen(prePaymentData: PrePaymentData) {
        fragmentNavigator.removeLastFragmentFromBackstack()
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }
}
