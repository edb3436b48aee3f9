package bramerex.ru.zalvitix.blocks.friends_block.view.subscriptions

import bramerex.ru.zalvitix.base.BaseItem

/**
 * BaseItem subclass with no members of its own.
 */
class MoreScreenFriendsBlockItem : BaseItem()
