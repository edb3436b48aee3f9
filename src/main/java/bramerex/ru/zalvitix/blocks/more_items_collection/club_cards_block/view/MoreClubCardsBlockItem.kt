/*
 * Marker item type for the club cards block, with no members of its own.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view

import bramerex.ru.zalvitix.base.BaseItem

class MoreClubCardsBlockItem : BaseItem()
