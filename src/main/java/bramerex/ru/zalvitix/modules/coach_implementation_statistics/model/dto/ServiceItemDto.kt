/*
 * Gson model for one service entry, with every field nullable; the JSON key client fills
 * clientName, and the other keys match the field names.
 */
package bramerex.ru.zalvitix.modules.coach_implementation_statistics.model.dto

import com.google.gson.annotations.SerializedName

data class ServiceItemDto(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("client")
    val clientName: String?
)
