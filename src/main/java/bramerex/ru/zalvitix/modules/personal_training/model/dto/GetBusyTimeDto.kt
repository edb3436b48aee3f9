package bramerex.ru.zalvitix.modules.personal_training.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Запрос занятого времени тренера на дату
 */
data class GetBusyTimeDto(
    @SerializedName("coach_id") val coachId: String,
    @SerializedName("date") val date: String,
    @SerializedName("club_id") val clubId: Int
)
