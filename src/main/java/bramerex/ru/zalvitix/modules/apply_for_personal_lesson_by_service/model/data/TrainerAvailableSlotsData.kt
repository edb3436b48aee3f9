/*
 * Gson model of one free time slot for an employee. Date and times stay raw strings, and the JSON
 * "type" key maps to dayTime.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.data

import com.google.gson.annotations.SerializedName

data class TrainerAvailableSlotsData(
        @SerializedName("date")
        val date: String? = null,

        @SerializedName("time_start")
        val startTime: String? = null,

        @SerializedName("time_end")
        val endTime: String? = null,

        @SerializedName("type")
        val dayTime: String? = null
)
