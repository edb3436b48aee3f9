/*
 * Turns a list of services into the list items that the coach-services block shows.
 */
package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.presenter.mapper

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface TrainerServicesForPurchaseMapper {
    fun map(from: List<Service>): List<BaseItem>
}
