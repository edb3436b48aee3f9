package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Идентификатор записи на занятие
 */

data class AppointmentId(@SerializedName("appointment_id") val appointmentId: String)
