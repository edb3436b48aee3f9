/*
 * Declares the navigation calls that the product description screen makes to other screens:
 * choosing an employee for a product, payment, verification, confirmation of pre-payment by the
 * buyer, and service gifts. Most of these calls take a PrePaymentData, so callers build it once
 * and pass it to whichever screen comes next.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.model.router

import bramerex.ru.zalvitix.base.BaseRouter
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.model.entity.EmployeeService
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData

interface ProductDescriptionRouter : BaseRouter {

    /**
     * Открыть экран выбора сотрудника
     */
    fun openSelectEmployee(
        product: ProductData,
        employees: List<EmployeeService>,
        isForGift: Boolean = false
    )

    /**
     * Открыть экран оплаты
     */
    fun openPayment(id: String, amount: Float)

    /**
     * Открыть экран верификации
     */
    fun openVerification(prePaymentData: PrePaymentData)

    /**
     * Открыть экран подтверждения оплаты покупателем
     */
    fun openPrePayment(prePaymentData: PrePaymentData)

    /**
     * Overload of openPrePayment that also carries an init token and a client token alongside the
     * pre-payment data; the implementing router decides how the two tokens are used.
     */
    fun openPrePayment(
        prePaymentData: PrePaymentData,
        initToken: String,
        clientToken: String
    )

    /**
     * Opens the service gift screen with the same PrePaymentData that the payment screens receive.
     */
    fun openServiceGift(prePaymentData: PrePaymentData)
}
