/*
 * Carries out the router contract. Each navigation method builds the target fragment with its
 * newInstance factory and passes it to changeFragment on the fragmentNavigator inherited from
 * BaseRouterImpl. Arguments go through to the new fragment unchanged, so this router holds no
 * state of its own beyond the navigator and fragment it was given.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.router

import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.app.FragmentNavigator
import bramerex.ru.zalvitix.base.BaseRouterImpl
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.goods.product_description.service_gift.view.ServiceGiftFragment
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.payment.pre_payment.view.PrePaymentFragment
import bramerex.ru.zalvitix.modules.select_employee.view.SelectEmployeeFragment
import bramerex.ru.zalvitix.modules.verification_passport.view.VerificationPhotoFragment

/**
 * BaseRouterImpl takes the navigator first and the fragment second, the reverse of this
 * constructor's order.
 */
class ProductDescriptionRouterImpl(fragment: Fragment,
                                   fragmentNavigator: FragmentNavigator) : BaseRouterImpl(fragmentNavigator, fragment),
        ProductDescriptionRouter {

    override fun openPrePayment(prePaymentData: PrePaymentData, initToken: String, clientToken: String) {
        // Both tokens travel with the data into the new fragment.
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData, initToken, clientToken))
    }

    override fun openPrePayment(prePaymentData: PrePaymentData) {
        fragmentNavigator.changeFragment(PrePaymentFragment.newInstance(prePaymentData))
    }

    override fun openVerification(prePaymentData: PrePaymentData){
        fragmentNavigator.changeFragment(VerificationPhotoFragment.newInstance(prePaymentData))
    }

    override fun openPayment(id: String, amount: Float) {

    }

    /**
     * Kotlin overrides inherit the interface's default, so isForGift is false when callers omit
     * it, even when calling through this class.
     */
    override fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>, isForGift: Boolean) {
        fragmentNavigator.changeFragment(SelectEmployeeFragment.newInstance(product, employees, isForGift))
    }

    override fun openServiceGift(prePaymentData: PrePaymentData) {
        // The gift screen receives the same PrePaymentData the pre-payment and verification
        // screens do.
        fragmentNavigator.changeFragment(ServiceGiftFragment.newInstance(prePaymentData))
    }
}
