/*
 * Gson wrapper for the "materials" JSON array; null when the key is absent.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.dto

import com.google.gson.annotations.SerializedName

data class OnlineMaterialsDto(
    @SerializedName("materials")
    val materials: List<OnlineMaterialDto>?
)
