/*
 * Marker item type for the services block, with no members of its own.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.services_block

import bramerex.ru.zalvitix.base.BaseItem

class MoreServicesCollectionBlockItem : BaseItem()
