/*
 * Pairs a purchased Service with the title, value and optional arrow that TitleValueArrowItem
 * shows; the arrow is hidden unless requested.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view

import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.design_system.items.TitleValueArrowItem

class ClientPurchasedServiceItem(
    val service: Service,
    title: String,
    value: String,
    showArrow: Boolean = false
): TitleValueArrowItem(title, value, showArrow)
