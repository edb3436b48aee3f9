/*
 * JSON request body carrying the id under the key user_crm_id.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity

import com.google.gson.annotations.SerializedName

data class UserCrmIdDto(
    @SerializedName("user_crm_id") val userCrmId: String
)
