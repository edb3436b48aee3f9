/*
 * Gson model that reads the JSON field profile_quote into profileQuote.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.entity

import com.google.gson.annotations.SerializedName

data class ProfileQuote(
        @SerializedName("profile_quote") val profileQuote: String
)
