package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.client_rent_services.presenter.item

/** A rental of the client as a row: what, where and when. */
data class ClientRentServiceItem(
    val appointmentId: String,
    val title: String,
    val place: String,
    val time: String,
    val color: String
)
