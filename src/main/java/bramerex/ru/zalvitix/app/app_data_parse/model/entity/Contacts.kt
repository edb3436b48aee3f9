/*
 * Holds contacts settings that Gson fills from JSON: an image-text hide flag, a LocalizedString
 * title and a map of titles.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class Contacts(
    @SerializedName("should_hide_text_on_image")
    val should_hide_text_on_image: Boolean?,
    @SerializedName("title")
    val title: LocalizedString?,
    @SerializedName("titles_list")
    val titlesList: HashMap<String, String>?
)
