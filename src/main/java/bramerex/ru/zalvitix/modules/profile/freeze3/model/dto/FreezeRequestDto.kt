/*
 * Gson request body for a freeze. Both dates are strings that the caller has already formatted.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

class FreezeRequestDto(
    @SerializedName("membership_id") val membershipId: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String
)
