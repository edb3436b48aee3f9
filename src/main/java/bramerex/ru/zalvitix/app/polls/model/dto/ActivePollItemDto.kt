/*
 * Holds one poll read by Gson from the keys id, link, name, start_date and end_date; link and end
 * date may be null.
 */
package bramerex.ru.zalvitix.app.polls.model.dto

import com.google.gson.annotations.SerializedName

data class ActivePollItemDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("link")
    val link: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("start_date")
    val startDate: String,

    @SerializedName("end_date")
    val endDate: String?
)
