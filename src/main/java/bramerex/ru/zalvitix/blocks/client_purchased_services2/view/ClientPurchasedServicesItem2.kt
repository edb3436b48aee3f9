package bramerex.ru.zalvitix.blocks.client_purchased_services2.view

import bramerex.ru.zalvitix.base.BaseItem

/** The services the client has bought (the client [clientId]; empty: the user). */
class ClientPurchasedServicesItem2(val clientId: String = "") : BaseItem()
