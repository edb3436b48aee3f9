/*
 * Holds news screen options from JSON: a more-button color string and a select-club button flag.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("more_button_color")
    val moreButtonColor: String?,
    @SerializedName("select_club_button")
    val selectClubButton: Boolean?
)
