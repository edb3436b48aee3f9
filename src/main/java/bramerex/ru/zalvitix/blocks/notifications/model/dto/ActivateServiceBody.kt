/*
 * Request body for activating a service, serialized by Gson as service_id.
 */
package bramerex.ru.zalvitix.blocks.notifications.model.dto

import com.google.gson.annotations.SerializedName

data class ActivateServiceBody(
    @SerializedName("service_id")
    val serviceId: String,
)
