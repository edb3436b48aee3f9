package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Модель для записи на занятие
 */

data class ApplyForGroupLessonDto(
    @SerializedName("appointment_id") val appointmentId: String,
    @SerializedName("service_id") val service_id: String = "",
    @SerializedName("client_id") val clientId: String = ""
)
