/*
 * Gson-mapped metric from the response; key, name and unit may be null, and its readings come from
 * the "measurements" array.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto

import com.google.gson.annotations.SerializedName

class ClientMetricsDto(@SerializedName("key") val key: String?,
                       @SerializedName("name") val name: String?,
                       @SerializedName("unit") val unit: String?,
                       @SerializedName("measurements") val measurements: List<MeasurementsDto>)
