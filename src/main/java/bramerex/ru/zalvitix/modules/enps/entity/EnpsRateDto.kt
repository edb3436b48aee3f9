/*
 * Request body pairing a survey id with the chosen rating.
 */
package bramerex.ru.zalvitix.modules.enps.entity

import com.google.gson.annotations.SerializedName

data class EnpsRateDto(
    @SerializedName("survey_id") val surveyId: Int,
    @SerializedName("rate") val rate: Int
)
