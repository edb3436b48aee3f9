/*
 * Gson-mapped reply to a lesson request; either field may be null when absent.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data

import com.google.gson.annotations.SerializedName

data class SubscribeResponseModel (
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?
)
