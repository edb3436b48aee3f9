/*
 * Renders BaseItem lists in a RecyclerView, choosing a view holder by the item's exact class.
 * getItemViewType looks the class up in SUPPORTED_ITEMS. onCreateViewHolder turns that type into a
 * fresh block or header binding wrapped in a holder, and onBindViewHolder hands the item to the
 * holder's bind.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesBlock
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseBlock
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseItem
import bramerex.ru.zalvitix.databinding.DsHeaderItemBinding
import bramerex.ru.zalvitix.design_system.items.HeaderItem

class AnyScreenAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseItem>
) : ListAdapter<BaseItem, AnyViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // UNKNOWN (-1) comes from any item class missing from SUPPORTED_ITEMS; it falls to the
        // else branch and throws.
        return when (viewType) {
            CLIENT_PURCHASED_TRAINER_SERVICES ->
                ClientPurchasedTrainerServicesBlock(parent.context)
                    .createAnyViewHolder(parent)
            HEADER ->
                DsHeaderItemBinding.inflate(layoutInflater, parent, false)
                    .run { HeaderViewHolder(this) }
            TRAINER_SERVICES_FOR_PURCHASE ->
                TrainerServicesForPurchaseBlock(parent.context)
                    .createAnyViewHolder(parent)
            else -> throw IllegalStateException("Unknown type")
        }
    }

    override fun onBindViewHolder(holder: AnyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int) =
        SUPPORTED_ITEMS.getOrElse(getItem(position).javaClass){ UNKNOWN }

    /**
     * Blocks double as item views: a new block instance is created for every view holder and cast
     * to View.
     */
    private fun BaseBlock.createAnyViewHolder(parent: ViewGroup): AnyViewHolder = addLayoutParams(parent)
        .run { AnyViewHolder(this as View) }

    private fun BaseBlock.addLayoutParams(parent: ViewGroup): BaseBlock = this.apply {
        // Each block is sized to the parent's width and height as measured at creation time, which
        // are 0 if the parent has not been laid out yet.
        layoutParams = ViewGroup.LayoutParams(parent.width, parent.height)
    }

    companion object {
        private const val UNKNOWN = -1
        private const val CLIENT_PURCHASED_TRAINER_SERVICES = 1
        private const val HEADER = 2
        private const val TRAINER_SERVICES_FOR_PURCHASE = 3

        /**
         * Adding an item type needs an entry here, a constant above and a branch in
         * onCreateViewHolder.
         */
        private val SUPPORTED_ITEMS = mapOf(
            ClientPurchasedTrainerServicesItem::class.java
                    to CLIENT_PURCHASED_TRAINER_SERVICES,
            HeaderItem::class.java
                    to HEADER,
            TrainerServicesForPurchaseItem::class.java
                    to TRAINER_SERVICES_FOR_PURCHASE
        )
    }
}
