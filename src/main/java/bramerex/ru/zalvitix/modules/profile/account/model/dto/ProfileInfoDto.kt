/*
 * Carries the client profile fields that Gson fills from snake_case JSON keys. Every field is a
 * nullable string defaulting to null, so callers must check each one. Being a plain class,
 * instances compare by reference.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName

class ProfileInfoDto(
    @SerializedName("crm_id")
    val crmId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("second_name")
    val secondName: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("birth_date")
    val birthDate: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("tin")
    val tin: String? = null
)
