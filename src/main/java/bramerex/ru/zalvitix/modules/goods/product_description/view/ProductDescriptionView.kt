/*
 * Contract of the product description screen: it exposes the product and payment fields the
 * presenter reads and switches the price button between its states.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionView : BaseView {

    val appointmentId: String
    val initToken: String
    val clientToken: String
    val amount: Float
    val isNeedVerification: Boolean
    val name: String
    val description: String
    val serviceId: String
    val sellerId: String
    val tin: String
    val product: ProductData?

    fun setProductData(product: ProductData)

    /**
     * Both the price text and the employee count go to the view, which decides the button's look.
     */
    fun showPriceButton(price: String, employeesSize: Int)

    fun disablePriceButton()

    fun hidePriceButton()

    fun showPriceButtonProgress()

    fun enablePriceButton()

    fun justDisableBuyButton()
}
