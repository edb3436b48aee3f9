/*
 * Gson-mapped single reading that pairs a date string with an integer value, both nullable.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto

import com.google.gson.annotations.SerializedName

class MeasurementsDto(@SerializedName("date") val date: String? = "",
                                @SerializedName("value") val value: Int? = 0)
