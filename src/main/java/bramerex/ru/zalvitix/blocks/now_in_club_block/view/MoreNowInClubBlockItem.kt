/*
 * A list item with no data that stands for the now-in-club block.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.view

import bramerex.ru.zalvitix.base.BaseItem

class MoreNowInClubBlockItem : BaseItem()
