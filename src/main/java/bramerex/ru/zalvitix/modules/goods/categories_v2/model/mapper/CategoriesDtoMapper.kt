/*
 * Converts backend category and product DTOs into the screen models CategoryData and ProductData.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper

import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface CategoriesDtoMapper {

    /**
     * Maps the whole subtree recursively and keeps its shape.
     */
    fun mapCategory(from: CategoryDto): CategoryData

    /** all products of the tree, for the search */
    fun createSearchList(from: CategoryDto): List<ProductData>

    fun mapProduct(from: ProductDto): ProductData
}
