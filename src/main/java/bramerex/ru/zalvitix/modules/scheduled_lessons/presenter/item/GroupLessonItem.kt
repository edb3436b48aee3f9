/*
 * List item for a scheduled group lesson. It holds the coach fields, the lesson timing with both
 * the raw Date and its display text, availability, the approval flag, and whether the client is on
 * the waiting list.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item

import java.util.Date

class GroupLessonItem(
    val userName: String,
    val userLastName: String,
    val userImage: String,
    val userCrmId: String,
    val lessonName: String,
    val description: String,
    val startTime: String,
    val appointmentId: String,
    val endTime: String,
    val date: Date,
    val dateFormatted: String,
    val color: String,
    val place: String,
    val position: String,
    val availability: Int,
    val isApproved: Boolean,
    val isClientInWaitingList: Boolean
)
