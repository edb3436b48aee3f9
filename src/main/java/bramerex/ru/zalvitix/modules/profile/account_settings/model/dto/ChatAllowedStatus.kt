/*
 * Gson fills agreement from allowed_clients_to_write_to_him. It stays null when that key is
 * absent.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.model.dto

import com.google.gson.annotations.SerializedName

class ChatAllowedStatus(
    @SerializedName("allowed_clients_to_write_to_him") val agreement: Boolean?
)
