/*
 * Turns service DTOs into Service values, filling in defaults where DTO fields are null.
 */
package bramerex.ru.zalvitix.dataFromKmm.service

class ServiceMapper {

    /**
     * A null id or name becomes an empty string, duration and price become zero, and count becomes
     * one.
     */
    fun map(from: ServiceDto): Service {
        return Service(
            id = from.serviceId ?: "",
            name = from.name ?: "",
            duration = from.duration ?: 0,
            count = from.count ?: 1,
            price = from.price ?: 0.0f,
            description = from.description,
            tin = from.tin
        )
    }

    fun mapList(from: List<ServiceDto>?): List<Service> {
        // A null list gives an empty list.
        return from?.map { map(it) } ?: listOf()
    }
}
