/*
 * Turns a list of services into list items. Each item is a title-button entry showing the service
 * name and its price with the club currency symbol, and dividers separate the entries.
 */
package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.presenter.mapper

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServiceForPurchaseTitleButtonItem
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.design_system.items.LeftDividerItem
import bramerex.ru.zalvitix.fk_club.FkClub

class TrainerServicesForPurchaseMapperImpl : TrainerServicesForPurchaseMapper {

    override fun map(from: List<Service>): List<BaseItem> {
        val list = ArrayList<BaseItem>()
        from.forEach { service ->
            list.add(
                TrainerServiceForPurchaseTitleButtonItem(
                    service,
                    service.name,
                    "${service.price} ${FkClub.CURRENCY_SYMBOL}"
                )
            )
            list.add(LeftDividerItem())
        }
        // Each service adds one item and one divider, so removing the last entry drops the
        // trailing divider. For example, three services give six entries, trimmed to five, and an
        // empty input stays empty.
        if (list.isNotEmpty()) {
            list.removeLastOrNull()
        }
        return list
    }
}
