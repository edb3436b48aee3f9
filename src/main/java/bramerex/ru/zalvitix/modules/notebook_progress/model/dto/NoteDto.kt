/*
 * Carries one note as read from JSON by Gson. Each property is bound to a snake_case key through
 * SerializedName, so renaming a Kotlin property does not change parsing.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key missing from the JSON can leave it null. The trainer's name
 * comes in two parts, and date is read as a Date.
 */
data class NoteDto (
        @SerializedName("lesson_name") val lessonName : String?,
        @SerializedName("lesson_start_time") val lessonStartTime: String?,
        @SerializedName("lesson_end_time") val lessonEndTime: String?,
        @SerializedName("lesson_tag") val lessonTag: String?,
        @SerializedName("lesson_description") val lessonDescription: String?,
        @SerializedName("color") val color : String?,
        @SerializedName("trainer_name") val trainerName : String?,
        @SerializedName("trainer_last_name") val trainerLastName : String?,
        @SerializedName("trainer_image") val trainerImage : String?,
        @SerializedName("trainer_position") val trainerPosition : String?,
        @SerializedName("date") val date : Date?,
        @SerializedName("recommendation") val recommendation : String?
)
