/*
 * Wire form of one material; every field is nullable and is read from the JSON key named beside
 * it.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("file_url")
    val fileUrl: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("url")
    val url: String?
)
