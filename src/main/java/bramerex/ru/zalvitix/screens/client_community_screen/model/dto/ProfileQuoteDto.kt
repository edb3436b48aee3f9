/*
 * Holds a profile quote that Gson maps from the JSON key profile_quote, and the quote may be null.
 */
package bramerex.ru.zalvitix.screens.client_community_screen.model.dto

import com.google.gson.annotations.SerializedName

data class ProfileQuoteDto(
    @SerializedName("profile_quote") val quote: String?
)
