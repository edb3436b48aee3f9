package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Запрос списка клиентов, записанных на занятие
 */
data class GetRecordedClientsRequestDto(
    @SerializedName("appointment_id") val appointmentId: String,
    @SerializedName("date") val date: String
)
