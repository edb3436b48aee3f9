/*
 * View contract for the deposits block, receiving the list to display.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit

interface DepositsBlockView : BaseView {

    fun showDeposits(deposits: List<Deposit>)

}
