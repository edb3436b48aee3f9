package bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Тренер запланированного занятия
 */
data class Coach(
    val name: String = "",
    @SerializedName("last_name") val lastName: String = "",
    val image: String = "",
    @SerializedName("crm_id") val crmId: String = "",
    val position: String = "",
    val phone: String = ""
)
