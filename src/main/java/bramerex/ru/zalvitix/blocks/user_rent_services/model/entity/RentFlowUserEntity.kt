package bramerex.ru.zalvitix.blocks.user_rent_services.model.entity

/** A client of a rental */
data class RentFlowUserEntity(
    val userId: String,
    val name: String,
    val secondName: String,
    val lastName: String,
    val phone: String,
    val isClientRecorded: Boolean,
    val status: String,
    val image: String
)
