/*
 * Gson target for one server notification; each field is nullable, so any JSON key that is absent
 * or null stays null here.
 */
package bramerex.ru.zalvitix.modules.messages.model.dto

import com.google.gson.annotations.SerializedName

data class NotificationDto (
    @SerializedName("id") var id: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("date") var date: String?,
    @SerializedName("trainer_id") var trainerId: String?,
    @SerializedName("is_read") var isRead: Boolean?
)
