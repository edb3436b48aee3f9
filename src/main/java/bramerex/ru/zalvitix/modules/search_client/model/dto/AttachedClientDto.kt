/*
 * Gson model of one attached client, with each field read from the snake_case key in its
 * SerializedName; absent keys arrive as null.
 */
package bramerex.ru.zalvitix.modules.search_client.model.dto

import com.google.gson.annotations.SerializedName

data class AttachedClientDto(
    @SerializedName("crm_id") var crmId: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("second_name") var secondName: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("birth_date") val birthDate: String? = null
)
