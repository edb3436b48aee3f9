/*
 * Actions of the product description screen: take the product, load its data, and buy it outright
 * or as a gift.
 */
package bramerex.ru.zalvitix.modules.goods.product_description.presenter

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface ProductDescriptionPresenter {

    fun requestProductData()

    fun initialize(product: ProductData)

    fun buyClicked()

    fun purchaseAsGiftClicked()
}
