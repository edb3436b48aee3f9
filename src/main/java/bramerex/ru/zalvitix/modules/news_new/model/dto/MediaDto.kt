/*
 * Gson-mapped media item of a post, with every field nullable.
 */
package bramerex.ru.zalvitix.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName

data class MediaDto(
    @SerializedName("file")
    var file: String?,

    @SerializedName("width")
    var width: Int?,

    @SerializedName("height")
    var height: Int?,

    @SerializedName("type")
    var type: Int?
)
