/*
 * Item type with no fields of its own, for the club login block.
 */
package bramerex.ru.zalvitix.blocks.club_login_block

import bramerex.ru.zalvitix.base.BaseItem

class ClubLoginBlockItem : BaseItem()
