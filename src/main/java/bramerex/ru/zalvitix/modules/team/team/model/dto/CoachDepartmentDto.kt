/*
 * JSON department entry; name or position stays null when that field is absent.
 */
package bramerex.ru.zalvitix.modules.team.team.model.dto

import com.google.gson.annotations.SerializedName

data class CoachDepartmentDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("position") val position: String? = null
)
