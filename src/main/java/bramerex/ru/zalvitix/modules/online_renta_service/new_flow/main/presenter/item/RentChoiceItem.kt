package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.presenter.item

/** A row of the rent screen: what is chosen ([value]) or the invitation to choose it. */
data class RentChoiceItem(
    val type: Type,
    val title: String,
    val value: String,
    val isChosen: Boolean
) {
    enum class Type { ROOM, DATE }
}
