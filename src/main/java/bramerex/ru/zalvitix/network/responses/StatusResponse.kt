/*
 * Holds a server reply whose only field, the JSON "message", may be null.
 */
package bramerex.ru.zalvitix.network.responses

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("message") val message: String?
)
