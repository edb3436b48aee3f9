/*
 * Backend reply holding the OAuth form link, which may be null.
 */
package bramerex.ru.zalvitix.modules.profile.oauth.model.dto

import com.google.gson.annotations.SerializedName

class OAuthLinkDto(
    @SerializedName("link") val link: String?
)
