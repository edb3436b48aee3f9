/*
 * Gson maps status to the JSON key allowed_clients_to_write_to_him.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.dto

import com.google.gson.annotations.SerializedName

class ChangeAllowChatStatusDto(
    @SerializedName("allowed_clients_to_write_to_him") val status: Boolean
)
