/*
 * Gson wrapper for the "categories" JSON array; null when the key is absent.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialCategoriesDto(
    @SerializedName("categories")
    val categories: List<CategoryDto>?
)
