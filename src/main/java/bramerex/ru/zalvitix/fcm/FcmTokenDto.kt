package bramerex.ru.zalvitix.fcm

import com.google.gson.annotations.SerializedName

// Push token registration: the token and the push service it belongs to ("fcm" or "hms")
data class FcmTokenDto(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("push_token")
    val token: String,
    @SerializedName("push_service")
    val pushService: String,
    @SerializedName("platform")
    val platform: String = "android"
)
