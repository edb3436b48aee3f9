/*
 * Request body carrying the membership id, serialized under membership_id.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.model.entity

import com.google.gson.annotations.SerializedName

data class ActivateCardBody(
    @SerializedName("membership_id")
    val membershipId: String,
)
