/*
 * Gson body asking for a secret code, with the phone, the club id and the chosen verification
 * type.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_by_code.model.dto

import com.google.gson.annotations.SerializedName

class SecretCodeRequestDto(
    @SerializedName("phone") val phone: String,
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("type") val type: String
)
