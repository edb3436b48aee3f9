/*
 * Converts a client indicators response into metric entities. Each metric DTO becomes one entity,
 * and each of its measurements is converted with its date parsed from the response format and then
 * reformatted.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.mapper

import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto.ClientIndicatorsListDto
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto.ClientMetricsDto
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto.MeasurementsDto
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMeasurementsEntity
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.entity.ClientMetricsEntity
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson

class ClientMetricsMapperImpl:
    ClientMetricsMapper {

    override fun map(from: ClientIndicatorsListDto): List<ClientMetricsEntity> =
        from.metrics.map { mapMetrics(it) }

    /**
     * A missing key, name or unit becomes an empty string, so entities never carry null text.
     * Measurements keep the order they had in the response.
     */
    private fun mapMetrics(from: ClientMetricsDto): ClientMetricsEntity =
        ClientMetricsEntity(
            key = from.key ?: "",
            name = from.name ?: "",
            unit = from.unit ?: "",
            measurements = from.measurements.map { mapMeasurements(it) }
        )

    /**
     * The date is parsed with DateFormatterJson and then rendered with DateFormatter. A null value
     * is stored as 0, so it cannot be told apart from a real zero reading.
     */
    private fun mapMeasurements(from: MeasurementsDto): ClientMeasurementsEntity =
        ClientMeasurementsEntity(
            date = DateFormatter.format(date = DateFormatterJson.parse(dateJson = from.date)),
            value = from.value ?: 0
        )
}
