/*
 * Tells ListAdapter that two items are the same, with unchanged contents, only when both are
 * ClientPurchasedTrainerServicesItem. Every other pair, even two HeaderItem, counts as a different
 * item, so it is removed and reinserted.
 */
package bramerex.ru.zalvitix.screens.any_screen

import androidx.recyclerview.widget.DiffUtil
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem

class AnyScreenDiffCallback : DiffUtil.ItemCallback<BaseItem>() {

    override fun areItemsTheSame(
        oldItem: BaseItem, newItem: BaseItem
    ): Boolean = oldItem is ClientPurchasedTrainerServicesItem
            && newItem is ClientPurchasedTrainerServicesItem

    override fun areContentsTheSame(
        oldItem: BaseItem, newItem: BaseItem
    ): Boolean = oldItem is ClientPurchasedTrainerServicesItem
            && newItem is ClientPurchasedTrainerServicesItem
}
