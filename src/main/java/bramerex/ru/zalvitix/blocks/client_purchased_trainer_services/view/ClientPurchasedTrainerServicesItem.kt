package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view

import bramerex.ru.zalvitix.base.BaseItem

/** The bought services of the coach [trainerId] (of the client [clientId]; empty: the user). */
class ClientPurchasedTrainerServicesItem(val trainerId: String = "", val clientId: String = "") : BaseItem()
