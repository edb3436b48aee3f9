package bramerex.ru.zalvitix.blocks.services_for_purchase.view

import bramerex.ru.zalvitix.base.BaseItem

/** The services the client [clientId] can buy. */
class ServicesForPurchaseItem2(val clientId: String = "") : BaseItem()
