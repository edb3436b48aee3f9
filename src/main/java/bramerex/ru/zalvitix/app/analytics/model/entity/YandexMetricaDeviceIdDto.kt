package bramerex.ru.zalvitix.app.analytics.model.entity

import com.google.gson.annotations.SerializedName

/** The AppMetrica device id of the app, sent to the backend. */
data class YandexMetricaDeviceIdDto(
    @SerializedName("device_id")
    val deviceId: String
)
