/*
 * Holds the quote text that Gson reads from the "new_quote" JSON field.
 */
package bramerex.ru.zalvitix.modules.profile.account2.profile_status_pullup.model.dto

import com.google.gson.annotations.SerializedName

data class NewQuoteDto(
        @SerializedName("new_quote")
        val quote: String)
