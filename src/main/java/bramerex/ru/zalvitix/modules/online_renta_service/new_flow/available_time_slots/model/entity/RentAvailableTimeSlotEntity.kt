package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.entity

/** A free time of a room: [dataAndTime] as the backend sends it, [prettyTime] to show. */
data class RentAvailableTimeSlotEntity(
    val serviceTitle: String,
    val dataAndTime: String,
    val duration: Int,
    val price: Double,
    val prettyTime: String
)
