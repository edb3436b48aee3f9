/*
 * Gson model of a layout block: its place, title and block_type, each nullable.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class BlockEntity(
    @SerializedName("place")
    val place: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("block_type")
    val type: String?
)
