/*
 * Carries membership card display settings from JSON: a text color string, a localized title and
 * flags for freeze text and QR visibility.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Membership(
    @SerializedName("club_card_text_color")
    val clubCardTextColor: String?,
    @SerializedName("title")
    val title: LocalizedString?,
    @SerializedName("show_freeze_text")
    val showFreezeText: Boolean?,
    @SerializedName("is_qr_visible")
    val isHasQrCode: Boolean?
)
