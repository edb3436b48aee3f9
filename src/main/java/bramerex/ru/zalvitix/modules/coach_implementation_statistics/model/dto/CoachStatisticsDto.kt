/*
 * Gson model for a statistics response holding a nullable list of service groups.
 */
package bramerex.ru.zalvitix.modules.coach_implementation_statistics.model.dto

import com.google.gson.annotations.SerializedName

data class CoachStatisticsDto(
    @SerializedName("statistics")
    val statistics: List<ServiceGroupDto>?
)
