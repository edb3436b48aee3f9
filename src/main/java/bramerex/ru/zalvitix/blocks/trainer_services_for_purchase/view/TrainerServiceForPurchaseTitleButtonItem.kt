package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view

import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.design_system.items.TitleButtonItem

/** A service for sale: its name, its price and a "buy" button. */
class TrainerServiceForPurchaseTitleButtonItem(
    val service: Service,
    title: String,
    value: String
) : TitleButtonItem(title, value)
