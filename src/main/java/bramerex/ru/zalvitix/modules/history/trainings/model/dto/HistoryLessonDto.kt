/*
 * Gson-mapped shape of a history lesson; every field is nullable, so any key may be absent or null
 * in the JSON.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class HistoryLessonDto(
    @SerializedName("date")
    val date: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("trainer_name")
    val trainerName: String?,

    @SerializedName("type")
    val type: String?,
    @SerializedName("price")
    val price: Float?


)
