/*
 * Declares the contract for turning a client indicators list response into a list of client metric
 * entities.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.mapper

import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto.ClientIndicatorsListDto
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity

interface ClientMetricsMapper {
    fun map(from: ClientIndicatorsListDto): List<ClientMetricsEntity>
}
