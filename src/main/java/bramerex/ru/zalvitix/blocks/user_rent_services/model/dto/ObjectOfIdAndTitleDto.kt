/*
 * Gson holder for a nested id and title pair, both nullable and defaulting to null.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.dto

import com.google.gson.annotations.SerializedName

data class ObjectOfIdAndTitleDto (
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String?= null
)
