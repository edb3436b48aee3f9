/*
 * Item type with no fields of its own, for the club block.
 */
package bramerex.ru.zalvitix.blocks.more_club_block.view

import bramerex.ru.zalvitix.base.BaseItem

class MoreClubBlockItem : BaseItem()
