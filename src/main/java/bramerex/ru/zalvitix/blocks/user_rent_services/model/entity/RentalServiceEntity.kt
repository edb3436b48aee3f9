package bramerex.ru.zalvitix.blocks.user_rent_services.model.entity

/** A rent service (a room, a court …) */
data class RentalServiceEntity(
    val serviceId: String,
    val serviceTitle: String,
    val type: String,
    val description: String,
    val color: String,
    val course: ObjectOfIdAndTitleEntity?
)
