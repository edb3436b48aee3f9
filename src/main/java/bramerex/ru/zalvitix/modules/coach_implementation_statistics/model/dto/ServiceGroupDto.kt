/*
 * Gson model for one service group: its name, amount, count and nullable list of items, read from
 * the JSON keys name, amount, count and items.
 */
package bramerex.ru.zalvitix.modules.coach_implementation_statistics.model.dto

import com.google.gson.annotations.SerializedName

data class ServiceGroupDto(
    @SerializedName("name")
    val serviceGroupName: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("items")
    val services: List<ServiceItemDto>?
)
