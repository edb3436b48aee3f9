/*
 * One message as the server sends it; every field is nullable and ChatInteractorImpl supplies the
 * defaults.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.dto

import com.google.gson.annotations.SerializedName

data class ChatMessageDto(
    @SerializedName("text") val text: String?,
    @SerializedName("is_my_message") val isMyMessage: Boolean?,
    @SerializedName("created_at") val createdAt: String?
)
