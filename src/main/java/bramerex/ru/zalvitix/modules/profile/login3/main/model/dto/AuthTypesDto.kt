/*
 * Gson-mapped response body where either field may be absent and then null.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.model.dto

import com.google.gson.annotations.SerializedName

class AuthTypesDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("methods")
    val methods: List<String>?
)
