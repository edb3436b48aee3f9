/*
 * Gson model of one personal manager. Every field defaults to an empty string when its JSON key is
 * absent.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.dto

import com.google.gson.annotations.SerializedName

class PersonalManagerDto(
    @SerializedName("crm_id")
    val crmId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("second_name")
    val secondName: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("email")
    val email: String = ""
)
