/*
 * Gson shape of a tab with a numeric id and a name; each is null when the JSON omits it.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

data class TabDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
