/*
 * Groups settings for a news feed and sharing, mapped by Gson from snake_case JSON keys into
 * nullable fields exposed through getters.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class VkNews(@SerializedName("share_text") private val shareText: String?,
                  @SerializedName("disable_post_avatar") private val disablePostAvatar: Boolean?,
                  @SerializedName("post_icon_width") private val postIconWidth: Int?,
                  @SerializedName("post_icon_height") private val postIconHeight: Int?,
                  @SerializedName("use_facebook_instead_of_vk") private val useFacebookInsteadOfVk: Boolean?,
                  @SerializedName("access_token") private val accessToken: String?,
                  @SerializedName("user_access_token") private val userAccessToken: String?) {

    fun getShareText() = shareText
    fun getDisablePostAvatar() = disablePostAvatar
    fun getPostIconWidth() = postIconWidth
    fun getPostIconHeight() = postIconHeight
    fun getUseFacebookInsteadOfVk() = useFacebookInsteadOfVk
    fun getAccessToken() = accessToken
    fun getUserAccessToken() = userAccessToken
}
