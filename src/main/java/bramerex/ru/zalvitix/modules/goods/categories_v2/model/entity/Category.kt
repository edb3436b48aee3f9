/*
 * Gson model of a category node. Children use the same type, so the tree can nest to any depth.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product

data class Category(
    @SerializedName("category") val category: String = "",
    @SerializedName("child_categories") val childCategories: List<Category>? = null,
    @SerializedName("products") val products: List<Product>? = null
)
