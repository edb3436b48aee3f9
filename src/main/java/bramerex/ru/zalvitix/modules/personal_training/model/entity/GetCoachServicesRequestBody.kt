package bramerex.ru.zalvitix.modules.personal_training.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Запрос услуг тренера (пустой coachId — все услуги клуба)
 */
data class GetCoachServicesRequestBody(
    @SerializedName("coach_id") val coachId: String,
    @SerializedName("club_id") val clubId: Int
)
