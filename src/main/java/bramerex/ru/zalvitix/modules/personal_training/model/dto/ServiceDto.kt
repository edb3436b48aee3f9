package bramerex.ru.zalvitix.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Услуга в запросе свободных тренеров
 */
data class ServiceDto(
    @SerializedName("id") val id: String,
    @SerializedName("duration") val duration: Int
)
