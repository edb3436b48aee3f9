/*
 * Loads products from the local DB, optionally by category, and hands them as ProductData to the
 * interactor output within the same call.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

class GoodsInteractorImpl(db: DB) : GoodsInteractor(db) {

    override fun requestGoods(category: String) {
        val products = loadProductsFromDB(category)
        interactorOutput.receiveProductsData(products.map { ProductData(it) })
    }

    private fun loadProductsFromDB(category: String?): List<Product> {
        // A null or empty category loads every Product; otherwise findObjects matches on the
        // "category" field.
        return if (category?.isNotEmpty() == true) db.findObjects(Product::class.java, "category", category)
        else db.loadObjects(Product::class.java)
    }
}
