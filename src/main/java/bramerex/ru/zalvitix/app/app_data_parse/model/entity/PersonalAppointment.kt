/*
 * Gson reads five nullable strings from snake_case JSON keys into camelCase properties, so the
 * working hours and time step arrive here as text.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class PersonalAppointment (
    @SerializedName("title") val title: String?,
    @SerializedName("time_step") val timeStep: String?,
    @SerializedName("end_working_hours") val endWorkingHours: String?,
    @SerializedName("start_working_hours") val startWorkingHours: String?,
    @SerializedName("scheduled_lessons_screen_title") val scheduledLessonsScreenTitle: String?
)
