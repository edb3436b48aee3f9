package bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view

import bramerex.ru.zalvitix.base.BaseItem

/** The choice of a service to book: [priceForService] is the caption of the price, [clientId] the client (empty: the user). */
class SelectServiceForAppointmentItem2(val priceForService: String = "", val clientId: String = "") : BaseItem()
