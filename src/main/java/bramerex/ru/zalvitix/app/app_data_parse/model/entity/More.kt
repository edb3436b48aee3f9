/*
 * Gson model with a localized title, a logo width and height, and a string-keyed map of titles;
 * missing keys leave these fields null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

class More(
    @SerializedName("title") val title: LocalizedString?,
    @SerializedName("logo_width") val logoWidth: Int?,
    @SerializedName("logo_height") val logoHeight: Int?,
    @SerializedName("titles_list") val titlesList: HashMap<String, String>?
)
