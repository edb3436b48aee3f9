/*
 * Produces a mixed List<Any> of CategoryItem and ProductItem rows. Each product price is turned
 * into text by the balance formatter here.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.util.BalanceFormatter

/** Turns a category into the list items of the shop screen: sub-categories first, then products. */
class CategoriesProductsMapper(private val balanceFormatter: BalanceFormatter) {

    /**
     * One level only: direct children and direct products, nothing deeper.
     */
    fun map(category: CategoryData): List<Any> {
        val items = mutableListOf<Any>()
        items.addAll(category.childCategories.map { mapCategory(it) })
        items.addAll(category.products.map { mapProduct(it) })
        return items
    }

    /** Everything below the category (all levels), for the search. */
    fun mapSearchListFromCategory(category: CategoryData): List<Any> {
        // Pre-order walk: each child row is followed by its whole subtree, and a level's own
        // products come last. For example, a root with product p0 and a child X holding p1 gives
        // [X, p1, p0].
        val items = mutableListOf<Any>()
        category.childCategories.forEach { child ->
            items.add(mapCategory(child))
            items.addAll(mapSearchListFromCategory(child))
        }
        items.addAll(category.products.map { mapProduct(it) })
        return items
    }

    fun mapSearchList(products: List<ProductData>): List<Any> = products.map { mapProduct(it) }

    private fun mapCategory(category: CategoryData) = CategoryItem(category.category, category.imageUrl)

    private fun mapProduct(product: ProductData) =
        ProductItem(product.id, product.name, product.imageUrl, balanceFormatter.formatBalance(product.price))
}
