/*
 * Turns coach objects into display items and drops coaches with a blank id.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.mapper

import bramerex.ru.zalvitix.modules.profile.service_coaches.presenter.item.ServiceCoachItem
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto

class ServiceCoachesMapperImpl : ServiceCoachesMapper {

    /** Coaches without an id cannot be booked and are left out */
    override fun map(coaches: List<CoachDto>): List<Any> =
        coaches.filter { !it.employeeId.isNullOrBlank() }
            .map {
                // Name parts are joined as last name, name, second name, skipping nulls, so a null
                // second name gives "lastName name". The coach image wins over the general image,
                // and with neither the url is empty.
                ServiceCoachItem(
                    employeeId = it.employeeId ?: "",
                    name = listOfNotNull(it.lastName, it.name, it.secondName).joinToString(" ").trim(),
                    position = it.position ?: "",
                    imageUrl = it.coachImage ?: it.imageUrl ?: ""
                )
            }
}
