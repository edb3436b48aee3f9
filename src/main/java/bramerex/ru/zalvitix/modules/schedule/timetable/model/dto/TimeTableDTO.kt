package bramerex.ru.zalvitix.modules.schedule.timetable.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Ответ сервера с расписанием клуба за период
 */
data class TimeTableDTO(
    @SerializedName("lessons") val lessons: List<TimeTableLessonDTO>? = null,
    @SerializedName("trainers") val trainers: List<TrainerDTO>? = null,
    @SerializedName("tabs") val tabs: List<TabDTO>? = null
)
