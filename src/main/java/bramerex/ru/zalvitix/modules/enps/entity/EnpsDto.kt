/*
 * JSON survey record; every field is nullable, and EnpsInteractorImpl fills in the defaults.
 */
package bramerex.ru.zalvitix.modules.enps.entity

import com.google.gson.annotations.SerializedName

data class EnpsDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
