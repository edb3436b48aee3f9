/*
 * Describes one scheduled lesson as a coach sees it: name, date, start and end times, appointment
 * id, place, approval flag and the Coach entity. SerializedName maps the snake_case JSON keys.
 */
package bramerex.ru.zalvitix.app.menu.model.dto

import com.google.gson.annotations.SerializedName
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.Coach
import java.util.Date

data class CoachScheduledLessonResponse(

    val name: String = "",

    val date: Date = Date(),

    @SerializedName("start_time")
    val startTime: String = "",

    @SerializedName("end_time")
    val endTime: String = "",

    @SerializedName("appointment_id")
    val appointmentId: String = "",

    val place: String = "",

    @SerializedName("is_approved")
    val isApproved: Boolean = false,

    val coach: Coach

)
