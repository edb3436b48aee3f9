/*
 * Gson request body of the login calls. Only the phone is required; the other text fields default
 * to empty strings and the club id to null.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

data class SmsLoginDto(
    @SerializedName("phone") val phone: String,
    @SerializedName("cause") val cause: String = "",
    @SerializedName("name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("birth_date") val birthDate: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("club_id") val clubId: Int? = null
)
