package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view

import bramerex.ru.zalvitix.base.BaseItem

/** The services of the coach [trainerId] the client can buy. */
class TrainerServicesForPurchaseItem(val trainerId: String = "") : BaseItem()
