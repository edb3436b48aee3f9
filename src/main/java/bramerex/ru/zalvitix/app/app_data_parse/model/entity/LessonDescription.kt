/*
 * Gson model of the lesson texts in the config (enroll, no slots, no entry); any missing key stays
 * null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class LessonDescription(
    @SerializedName("enroll_lesson") val enrollLesson: String?,
    @SerializedName("no_slots_available") val noSlotsAvailable: String?,
    @SerializedName("no_entry") val noEntry: String?
)
