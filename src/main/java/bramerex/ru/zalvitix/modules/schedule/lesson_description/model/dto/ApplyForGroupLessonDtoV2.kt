package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Запись на групповое занятие (вторая версия запроса)
 */
data class ApplyForGroupLessonDtoV2(
    @SerializedName("appointment_id") val appointmentId: String,
    @SerializedName("club_id") val clubId: String,
    @SerializedName("coached") val coached: String,
    @SerializedName("payment_id") val paymentId: Boolean
)
