package bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto

/** A category of the shop with its sub-categories and products. */
data class CategoryDto(
    @SerializedName("category") val category: String?,
    @SerializedName("child_categories") val childCategories: List<CategoryDto>?,
    @SerializedName("products") val products: List<ProductDto>?,
    @SerializedName("image_url") val imageUrl: String?
)
