package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Модель для получения информации о возможности записи посетителя на конкретное занятие.
 */

data class LessonAvailableRequestDto(
    @SerializedName("appointment_id") val appointmentId: String,
    val date: String,
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("client_id") val clientId: String = ""
)
