package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.base.BaseView

interface ClientPurchasedTrainerView : BaseView {

    /** the coach whose services are shown */
    val trainerId: String

    /** the client (empty: the user) */
    val clientId: String

    fun showServices(data: List<BaseItem>)
}
