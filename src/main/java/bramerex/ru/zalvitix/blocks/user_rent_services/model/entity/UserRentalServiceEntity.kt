package bramerex.ru.zalvitix.blocks.user_rent_services.model.entity

/** A rental of the client: the service, room, resources, time and the clients */
data class UserRentalServiceEntity(
    val appointmentId: String,
    val status: String,
    val startDate: String,
    val endDate: String,
    val sessionLength: Int,
    val service: RentalServiceEntity?,
    val room: ObjectOfIdAndTitleEntity?,
    val resources: List<ObjectOfIdAndTitleEntity>,
    val clients: List<RentFlowUserEntity>
)
