/*
 * Converts DTOs without nulls. Texts default to "", flags to false and price to 0f, and child
 * categories are mapped by the same methods, recursively.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.util.BalanceFormatter

class CategoriesDtoMapperImpl(private val balanceFormatter: BalanceFormatter) : CategoriesDtoMapper {

    override fun mapCategory(from: CategoryDto): CategoryData {
        return CategoryData(
            from.category ?: "",
            from.childCategories?.map { mapCategory(it) } ?: emptyList(),
            from.products?.map { mapProduct(it) } ?: emptyList(),
            from.imageUrl ?: ""
        )
    }

    /**
     * Collects products depth-first, a node's own products before its children's, then keeps the
     * first of each id. For example, root [A] with child [A, B] gives [A, A, B] and then [A, B].
     * Products without an id all map to "" and collapse into one.
     */
    override fun createSearchList(from: CategoryDto): List<ProductData> {
        val products = mutableListOf<ProductData>()
        from.products?.forEach { products.add(mapProduct(it)) }
        from.childCategories?.forEach { products.addAll(createSearchList(it)) }
        return products.distinctBy { it.id }
    }

    /**
     * oldPrice is passed to the formatter as text, or as null when missing, while price stays a
     * raw Float defaulting to 0f. duration goes into daysCount.
     */
    override fun mapProduct(from: ProductDto): ProductData {
        return ProductData(
            id = from.id ?: "",
            name = from.name ?: "",
            description = from.description ?: "",
            needVerification = from.needVerification ?: false,
            category = from.category ?: "",
            imageUrl = from.imageUrl ?: "",
            daysCount = from.duration ?: "",
            oldPrice = balanceFormatter.formatBalance(from.oldPrice?.toString()),
            price = from.price ?: 0f,
            isMembership = from.isMembership ?: false,
            isRecurrent = from.isRecurrent ?: false,
            isPromotion = from.isPromotion ?: false,
            employees = from.employees ?: emptyList(),
            tin = from.tin ?: ""
        )
    }
}
