/*
 * Callback that a goods interactor uses to deliver the loaded list of products.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface GoodsInteractorOutput {
    fun receiveProductsData(data: List<ProductData>)
}
