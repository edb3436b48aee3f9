/*
 * Request body of a sent message; roomId stays null for the administrator chat.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.dto

import com.google.gson.annotations.SerializedName

data class SendMessageDto(
    @SerializedName("text") val text: String,
    @SerializedName("room_id") val roomId: Int? = null
)
