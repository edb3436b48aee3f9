/*
 * Gson builds the schedule settings from JSON, nesting a LessonDescription and a ScheduleColors
 * object alongside boolean flags and the week picker button strings.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Only colors is declared non-null, and every other field may be null when its key is absent.
 */
data class Schedule (
    @SerializedName("my_trainings_button") val myTrainingsButton: Boolean?,
    @SerializedName("lesson_description") val lesson_description: LessonDescription?,
    @SerializedName("colors") val colors: ScheduleColors,
    @SerializedName("weeks_picker_button_type") val weeksPickerButtonType: String?,
    @SerializedName("weeks_picker_button_text") val weeksPickerButtonText: String?,
    @SerializedName("is_has_tab_filter_in_schedule") val isHasTabFilterInSchedule: Boolean?,
    @SerializedName("payment_sign_available") val paymentSignAvailable: Boolean?
)
