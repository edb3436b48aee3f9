/*
 * Gson body for logging in to a given club; phone, cause and club id are all required.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

data class SmsLoginWithClubDto(
    @SerializedName("phone") val phone: String,
    @SerializedName("cause") val cause: String,
    @SerializedName("club_id") val clubId: Int
)
