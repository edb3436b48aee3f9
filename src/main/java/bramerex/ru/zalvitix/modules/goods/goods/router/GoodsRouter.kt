/*
 * Navigation out of the goods screens, to a category's products or to one product, always carrying
 * the seller id.
 */
package bramerex.ru.zalvitix.modules.goods.goods.router

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface GoodsRouter {

    fun showCategoryProducts(category: String, sellerId: String)

    fun showProduct(product: ProductData, sellerId: String)
}
