/*
 * Describes one club as read by Gson from JSON: its name, contact details, localized texts and map
 * coordinates. Any key missing from the JSON leaves its field null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two clubs built from identical values are equal and share a hash code, so they
 * can be compared or deduplicated by value.
 */
data class ClubData(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: LocalizedString?,
    @SerializedName("postHeader") val postHeader: LocalizedString?,
    @SerializedName("vkNewsDomain") val vkNewsDomain: String?,
    @SerializedName("instagramDomain") val instagramDomain: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("displayText") val displayText: LocalizedString?,
    @SerializedName("phoneNumberFormatted") val phoneNumberFormatted: String?,
    @SerializedName("workTime") val workTime: LocalizedString?,
    @SerializedName("ofertaUrl") val ofertaUrl: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("contactsLineImage") val contactsLineImage: String?
)
