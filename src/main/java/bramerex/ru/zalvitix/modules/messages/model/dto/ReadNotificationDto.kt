/*
 * Gson body that pairs a notification id with a device id under snake_case keys.
 */
package bramerex.ru.zalvitix.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class ReadNotificationDto (
    @SerializedName("notification_id") var notificationId: Int,
    @SerializedName("device_id") var deviceId: String
)
