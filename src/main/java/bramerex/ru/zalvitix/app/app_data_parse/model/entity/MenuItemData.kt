/*
 * Describes one menu entry parsed by Gson: a localized name, an image, a numeric type, a data
 * string and a names map.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * The JSON key link fills url, and every field is nullable.
 */
data class MenuItemData(
    @SerializedName("name")
    val name: LocalizedString?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("data")
    val data: String?,
    @SerializedName("link")
    val url: String?,
    @SerializedName("names_list")
    val namesList: HashMap<String, String>?

)
