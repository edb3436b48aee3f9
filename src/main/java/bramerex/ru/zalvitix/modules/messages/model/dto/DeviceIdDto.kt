/*
 * Gson body that holds one device id, serialized under device_id; as a var, it can be changed
 * after creation.
 */
package bramerex.ru.zalvitix.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class DeviceIdDto(
    @SerializedName("device_id") var deviceId: String
)
