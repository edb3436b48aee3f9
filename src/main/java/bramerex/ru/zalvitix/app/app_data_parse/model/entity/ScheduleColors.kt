/*
 * Gson model of the schedule colours: today's text colour and the selected item's text and
 * background colours, as raw strings that are null when absent.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class ScheduleColors(
    @SerializedName("today_text_color") val todayTextColor: String?,
    @SerializedName("selected_item_text_color") val selectedItemTextColor: String?,
    @SerializedName("selected_item_background_color") val selectedItemBackgroundColor: String?
)
