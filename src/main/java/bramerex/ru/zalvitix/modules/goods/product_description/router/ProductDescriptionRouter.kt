/*
 * Navigation contract for the product-description screen. It covers choosing an employee,
 * pre-payment with or without tokens, verification, payment and the gift screen.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ProductDescriptionRouter: BaseRouter {

    /**
     * isForGift defaults to false, so callers that leave it out pass false.
     */
    fun openSelectEmployee(product: ProductData, employees: List<EmployeeService>, isForGift: Boolean = false)

    fun openPrePayment(prePaymentData: PrePaymentData)

    /**
     * This overload also carries an init token and a client token through to the pre-payment
     * screen.
     */
    fun openPrePayment(prePaymentData: PrePaymentData, initToken: String, clientToken: String)

    fun openPayment(id: String, amount: Float)

    fun openVerification(prePaymentData: PrePaymentData)

    fun openServiceGift(prePaymentData: PrePaymentData)
}
