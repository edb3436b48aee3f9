/*
 * Wraps the profile object that Gson reads from the profile key.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

class ProfileInfoResponse(
    @SerializedName("profile")
    val profile: ProfileInfoDto
)
