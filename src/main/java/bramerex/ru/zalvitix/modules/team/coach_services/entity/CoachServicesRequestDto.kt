package bramerex.ru.zalvitix.modules.team.coach_services.entity

import com.google.gson.annotations.SerializedName

/**
 * Запрос услуг тренера
 */
data class CoachServicesRequestDto(
    @SerializedName("club_id") val clubId: Int?,
    @SerializedName("trainer_id") val trainerId: String
)
