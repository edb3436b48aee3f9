/*
 * Gson request body for a defrost, sent under the keys membership_id and freeze_id.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.model.dto

import com.google.gson.annotations.SerializedName

class DefrostRequestDto(
    @SerializedName("membership_id") val membershipId: String,
    @SerializedName("freeze_id") val freezeId: String
)
