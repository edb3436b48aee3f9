/*
 * Converts a nullable debt DTO list into entities and maps the nested services of each debt the
 * same way. Every missing field gets a default: an empty string, 0f, false, or the current time
 * for a missing date.
 */
package bramerex.ru.zalvitix.modules.profile.debts.model.mapper

import java.util.Date

import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtDtoList
import bramerex.ru.zalvitix.modules.profile.debts.model.dto.DebtServiceDto
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtEntity
import bramerex.ru.zalvitix.modules.profile.debts.model.entity.DebtServiceEntity

class DebtDtoMapperImpl: DebtDtoMapper {

    override fun map(dtoListData: DebtDtoList): List<DebtEntity> {
        val debts = mutableListOf<DebtEntity>()

        // A null debts list skips the loop, so map returns an empty list instead of failing.
        dtoListData.debts?.forEach {
            debts.add(DebtEntity(
                    documentId = it.documentId ?: "",
                    name = it.name ?: "",
                    cost = it.cost ?: 0f,
                    date = it.date ?: Date(),
                    isRecurrent = it.isRecurrent ?: false,
                    services = getServices(it.services ?: emptyList()),
                    tin = it.tin ?: ""
            ))
        }

        return debts
    }

    /**
     * An empty input returns emptyList(). Otherwise each service DTO becomes an entity with the
     * same null defaults, so a null isMembership becomes false.
     */
    private fun getServices(servicesList: List<DebtServiceDto>): List<DebtServiceEntity> {
        var services = mutableListOf<DebtServiceEntity>()
        if (servicesList.isNotEmpty()) {
            servicesList.forEach {
                services.add(DebtServiceEntity(
                        serviceId = it.serviceId ?: "",
                        serviceName = it.serviceName ?: "",
                        cost = it.cost ?: 0f,
                        isMembership = it.isMembership ?: false
                ))
            }
            return services
        }
        return emptyList()
    }

}
