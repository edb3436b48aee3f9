/*
 * Gson model of the promotions block: a localized title plus the plain share link and share text.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Promotions(
    @SerializedName("title") val title: LocalizedString?,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("share_text") val shareText: String?
)
