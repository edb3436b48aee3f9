/*
 * Carries the text pieces and link for a user agreement notice, parsed by Gson both as
 * LocalizedString values and as string-to-string maps.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class UserAgreementInfo(@SerializedName("start_text") private val startText: LocalizedString?,
                             @SerializedName("link_text") private val linkText: LocalizedString?,
                             @SerializedName("link") private val link: String?,
                             @SerializedName("link_texts_list") private val linkTextsList: HashMap<String, String>?,
                             @SerializedName("start_texts_list") private val startTextsList: HashMap<String, String>?) {

    fun getStartText() = startText
    fun getLinkText() = linkText
    fun getLink() = link
    fun getLinkTextsList() = linkTextsList
    fun getStartTextsList() = startTextsList
}
