/*
 * Gson-mapped response root holding the metric list read from the "metrics" key.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto

import com.google.gson.annotations.SerializedName

class ClientIndicatorsListDto(@SerializedName("metrics") val metrics : List<ClientMetricsDto>)
