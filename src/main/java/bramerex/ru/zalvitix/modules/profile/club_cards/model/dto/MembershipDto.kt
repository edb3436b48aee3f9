/*
 * Gson model of one membership from the club cards endpoint, with each field bound to its JSON key
 * by SerializedName. Every field is nullable, so a key absent from the response leaves null; price
 * is a Float while old_price is an Int.
 */
package bramerex.ru.zalvitix.modules.profile.club_cards.model.dto

import com.google.gson.annotations.SerializedName

class MembershipDto(
    @SerializedName("category") val category: String?,
    @SerializedName("days_count") val daysCount: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("freeze_days_count") val freezeDaysCount: Int?,
    @SerializedName("full_description_url") val fullDescriptionUrl: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("is_membership") val isMembership: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("need_verification") val needVerification: Boolean?,
    @SerializedName("old_price") val oldPrice: Int?,
    @SerializedName("price") val price: Float?,
    @SerializedName("is_recurrent") val isRecurrent: Boolean?
)
