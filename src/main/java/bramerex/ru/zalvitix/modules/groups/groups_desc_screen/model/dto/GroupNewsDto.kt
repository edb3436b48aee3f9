/*
 * Gson model of one news item. Every field is nullable, so a missing JSON key gives null.
 */
package bramerex.ru.zalvitix.modules.groups.groups_desc_screen.model.dto

import com.google.gson.annotations.SerializedName

class GroupNewsDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("group_id") val groupId: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("datetime") val dateTime: String?,
    @SerializedName("image") val imageUrl: String?
)
