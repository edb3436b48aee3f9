package bramerex.ru.zalvitix.base.network.dto

import com.google.gson.annotations.SerializedName

// Error body of the backend: {"message": "...", "full_message": "..."}
data class ErrorWithMessageDto(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("full_message")
    val fullMessage: String? = null
)
