/*
 * Gson model of a config form block: country code, title and phone format, each null when absent.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("country_code") val country_code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("phone_format") val phone_format: String?
)
