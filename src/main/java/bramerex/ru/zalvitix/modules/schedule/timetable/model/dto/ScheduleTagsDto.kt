/*
 * Gson shape of one lesson tag, read from tag_title and tag_color; each field is null when its key
 * is absent.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

data class ScheduleTagsDto(
    @SerializedName("tag_title") val tagTitle: String? = null,
    @SerializedName("tag_color") val tagColor: String? = null
)
