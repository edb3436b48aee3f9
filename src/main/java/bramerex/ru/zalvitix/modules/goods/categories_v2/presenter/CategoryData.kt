/*
 * Parcelable category tree node, so it can be put in a Bundle; empty lists and strings are its
 * defaults.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.presenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

@Parcelize
data class CategoryData(
    val category: String = "",
    val childCategories: List<CategoryData> = listOf(),
    val products: List<ProductData> = listOf(),
    val imageUrl: String = ""
) : Parcelable
