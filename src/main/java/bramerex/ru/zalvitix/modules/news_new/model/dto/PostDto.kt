/*
 * Gson-mapped news post with its text fields, a logo with its size and attached MediaDto items.
 * The logo property reads the logo_url key.
 */
package bramerex.ru.zalvitix.modules.news_new.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, and only media has a constructor default, an empty list.
 */
data class PostDto(
    @SerializedName("date")
    var date: Date?,

    @SerializedName("link")
    var link: String?,

    @SerializedName("text")
    var text: String?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("logo_url")
    var logo: String?,

    @SerializedName("logo_width")
    var logoWidth: Int?,

    @SerializedName("logo_height")
    var logoHeight: Int?,

    @SerializedName("media")
    var media: List<MediaDto>? = arrayListOf()
)
