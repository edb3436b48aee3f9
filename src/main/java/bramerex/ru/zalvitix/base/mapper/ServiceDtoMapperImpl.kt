/*
 * Converts each ServiceDto into a Service in list order, putting empty strings for missing text
 * and 0 for missing numbers, while endDate passes through unchanged.
 */
package bramerex.ru.zalvitix.base.mapper

import bramerex.ru.zalvitix.base.dto.ServiceDto
import bramerex.ru.zalvitix.base.entity.Service

class ServiceDtoMapperImpl : ServiceDtoMapper {
    override fun map(from: List<ServiceDto>): List<Service> {
        return from.map {
            Service(
                id = it.id ?: "",
                name = it.name ?: "",
                status = it.status ?: "",
                count = it.count ?: 0,
                duration = it.duration ?: 0,
                endDate = it.endDate,
                employeeId = it.employeeId ?: "",
            )
        }
    }
}
