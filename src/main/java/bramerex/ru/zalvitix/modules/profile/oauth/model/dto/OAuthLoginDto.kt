/*
 * Request body that pairs the OAuth authorization code with the selected club's id.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.dto

import com.google.gson.annotations.SerializedName

class OAuthLoginDto(
    @SerializedName("authorization_code") val authorizationCode: String,
    @SerializedName("club_id") val clubId: Int
)
