/*
 * Request body for starting a verification call, serialized by Gson as phone and club_id.
 */
package bramerex.ru.zalvitix.modules.profile.login3.verify_call.model.dto

import com.google.gson.annotations.SerializedName

class InitiateCallDto(
    @SerializedName("phone") val phoneNumber: String,
    @SerializedName("club_id") val clubId: Int,
)
