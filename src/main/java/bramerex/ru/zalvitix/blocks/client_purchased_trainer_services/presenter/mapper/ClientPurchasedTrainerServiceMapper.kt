/*
 * Turns services into list rows with a divider after each one, then drops the trailing divider.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter.mapper

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedServiceItem
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.design_system.items.LeftDividerItem

/** The client's bought services as rows: the name and the visits left, divided by lines. */
class ClientPurchasedTrainerServiceMapper {

    fun map(from: List<Service>): List<BaseItem> {
        val list = ArrayList<BaseItem>()
        from.forEach { service ->
            list.add(ClientPurchasedServiceItem(service, service.name, service.count.toString(), true))
            list.add(LeftDividerItem())
        }
        // Three services give service, divider, service, divider, service, which is five items.
        // With no services the list stays empty and nothing is removed.
        if (list.isNotEmpty()) {
            list.removeLastOrNull()
        }
        return list
    }
}
