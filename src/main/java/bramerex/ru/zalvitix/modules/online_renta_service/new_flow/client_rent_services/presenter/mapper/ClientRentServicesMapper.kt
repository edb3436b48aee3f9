/*
 * Turns the user's rental entities into rows for the rentals list, each with a joined place line
 * and a readable time range. Every element of the returned List<Any> is a ClientRentServiceItem.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.mapper

import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.item.ClientRentServiceItem
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.SimpleDateTimeSecondsFormatter
import bramerex.ru.zalvitix.util.TimeFormatter

class ClientRentServicesMapper {

    /**
     * The place line joins the room title and the resource titles and skips empty ones. For
     * example, room "Hall" with resources "Mat" and "" gives "Hall, Mat". A missing service leaves
     * the title and colour empty.
     */
    fun map(from: List<UserRentalServiceEntity>): List<Any> = from.map { rental ->
        val place = listOfNotNull(rental.room?.title)
            .plus(rental.resources.map { it.title })
            .filter { it.isNotEmpty() }
            .joinToString(", ")
        ClientRentServiceItem(
            appointmentId = rental.appointmentId,
            title = rental.service?.serviceTitle ?: "",
            place = place,
            time = formatTime(rental.startDate, rental.endDate),
            color = rental.service?.color ?: ""
        )
    }

    /**
     * Renders the start date with both times. If either string fails to parse, any exception falls
     * back to the raw strings joined by " - ".
     */
    private fun formatTime(start: String, end: String): String {
        return try {
            val startDate = SimpleDateTimeSecondsFormatter.parse(start)
            val endDate = SimpleDateTimeSecondsFormatter.parse(end)
            "${DateFormatter.format(startDate)} ${TimeFormatter.format(startDate)} - ${TimeFormatter.format(endDate)}"
        } catch (e: Exception) {
            "$start - $end"
        }
    }
}
