/*
 * Gson payload carrying the coaches for one service, read from the JSON key "employees".
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto

import com.google.gson.annotations.SerializedName

import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto

data class ServiceCoachDto(
    @SerializedName("employees")val coaches: List<CoachDto>
)
