package bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Запланированное занятие клиента (групповое или персональное), как его присылает сервер
 */
data class ScheduledLesson(
    val name: String = "",
    val date: Date = Date(),
    @SerializedName("start_time") val startTime: String = "",
    @SerializedName("end_time") val endTime: String = "",
    @SerializedName("appointment_id") val appointmentId: String = "",
    val place: String = "",
    @SerializedName("is_approved") val isApproved: Boolean = false,
    val coach: Coach = Coach(),
    val type: String = "",
    val color: String = "",
    val description: String = "",
    val availability: Int = -1,
    @SerializedName("is_client_in_waiting_list") val isClientInWaitingList: Boolean? = null
)
