/*
 * Gson model of the config's analytics block. Each field is nullable because a missing key leaves
 * it null.
 */
package bramerex.ru.zalvitix.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

data class Analytics(
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("club_name_profile_attribute") val clubNameProfileAttribute: String?,
    @SerializedName("life_period") val lifePeriod: Long?
)
