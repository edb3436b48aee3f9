/*
 * Gson target for a response holding one nullable profile_quote string.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

data class ClientQuoteResponse(
        @SerializedName("profile_quote")
        val quote: String?
)
