/*
 * Turns a list of backend service DTOs into Service entities.
 */
package bramerex.ru.zalvitix.base.mapper

import bramerex.ru.zalvitix.base.dto.ServiceDto
import bramerex.ru.zalvitix.base.entity.Service

interface ServiceDtoMapper {
    fun map(from: List<ServiceDto>): List<Service>
}
