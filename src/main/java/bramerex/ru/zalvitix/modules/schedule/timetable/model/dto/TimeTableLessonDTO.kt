package bramerex.ru.zalvitix.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Занятие в расписании, как его присылает сервер
 */
data class TimeTableLessonDTO(
    @SerializedName("name") var name: String? = null,
    @SerializedName("start_time") var startTime: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("place") var place: String? = null,
    @SerializedName("description") var descriptionText: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("coach_id") var coachId: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("pay") var pay: Boolean? = null,
    @SerializedName("availability") var availability: Int? = null,
    @SerializedName("service_id") var serviceId: String? = null,
    @SerializedName("appointment_id") var appointmentId: String? = null,
    @SerializedName("appointment") var appointment: Boolean? = null,
    @SerializedName("tab_id") var tabId: Int? = null,
    @SerializedName("trainer_change") var trainerChange: Boolean = false,
    @SerializedName("new_trainer_id") var newTrainerId: String? = null,
    @SerializedName("is_cancelled") var isCancelled: Boolean = false,
    @SerializedName("tags") var tags: List<ScheduleTagsDto>? = null,
    @SerializedName("is_client_in_waiting_list") var isClientInWaitingList: Boolean? = null
)
