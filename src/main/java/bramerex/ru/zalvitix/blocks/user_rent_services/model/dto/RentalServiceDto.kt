/*
 * Gson-mapped rental service record. The id and title keys land in serviceId and serviceTitle, and
 * course is nested as an ObjectOfIdAndTitleDto. Every field is nullable, so absent keys stay null.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.dto

import com.google.gson.annotations.SerializedName

data class RentalServiceDto(
    @SerializedName("id")
    val serviceId: String? = null,
    @SerializedName("title")
    val serviceTitle: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("course")
    val course: ObjectOfIdAndTitleDto? = null
)
