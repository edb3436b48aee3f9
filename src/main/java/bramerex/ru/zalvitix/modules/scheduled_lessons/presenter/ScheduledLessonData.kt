package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter

import java.util.Date

/**
 * Запланированное занятие клиента
 */
data class ScheduledLessonData(
    val name: String,
    val date: Date,
    val startTime: String,
    val endTime: String,
    val appointmentId: String,
    val place: String,
    val isApproved: Boolean,
    val coachData: CoachData,
    val type: String,
    val color: String,
    val description: String,
    val availability: Int,
    val isClientInWaitingList: Boolean
)
