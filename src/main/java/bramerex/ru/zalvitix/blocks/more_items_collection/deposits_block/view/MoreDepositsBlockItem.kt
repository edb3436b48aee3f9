/*
 * Item type for the deposits block that adds nothing to its base.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view

import bramerex.ru.zalvitix.base.BaseItem

class MoreDepositsBlockItem : BaseItem()
