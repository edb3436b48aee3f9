/*
 * Gson body of a login reply: the user and two lists of field names, each of which may be null.
 */
package bramerex.ru.zalvitix.modules.profile.login.model.entity

import com.google.gson.annotations.SerializedName

class SmsLoginResponse(
    @SerializedName("user") val user: UserDto? = null,
    @SerializedName("required_fields") val requiredFields: List<String>? = null,
    @SerializedName("can_edit_only") val editableFields: List<String>? = null
)
