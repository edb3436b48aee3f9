package bramerex.ru.zalvitix.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Тренер, свободный для персональной тренировки
 */
data class AvailableTrainerDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("coach_id") val coachId: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
