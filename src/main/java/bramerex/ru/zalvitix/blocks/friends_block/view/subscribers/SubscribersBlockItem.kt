package bramerex.ru.zalvitix.blocks.friends_block.view.subscribers

import bramerex.ru.zalvitix.base.BaseItem

/**
 * Empty BaseItem subclass that adds no state or behaviour of its own.
 */
class SubscribersBlockItem : BaseItem()
