/*
 * Marker item type for the personal block, with no members of its own.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.personal_block

import bramerex.ru.zalvitix.base.BaseItem

class MorePersonalCollectionBlockItem : BaseItem()
