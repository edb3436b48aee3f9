package bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Запрос отмены записи на занятие
 */
data class CancelLessonDto(@SerializedName("appointment_id") val appointmentId: String)
