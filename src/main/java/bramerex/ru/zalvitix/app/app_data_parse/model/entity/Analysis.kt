/*
 * Gson model for an analysis section: title, empty-state text and a map of titles, all nullable.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Analysis(
    @SerializedName("title")
    val title: String?,
    @SerializedName("empty_text")
    val emptyText: String?,
    @SerializedName("titles_list")
    val titlesList: HashMap<String, String>?
)
