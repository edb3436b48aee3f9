/*
 * Request body that carries the user's advertising agreement flag as JSON.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

data class PostAdsStatusDto (
    @SerializedName("agreement") val agreement: Boolean
)
