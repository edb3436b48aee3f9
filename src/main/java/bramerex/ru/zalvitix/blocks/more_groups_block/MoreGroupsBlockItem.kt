/*
 * Declares a marker item for this block that adds nothing to BaseItem.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block

import bramerex.ru.zalvitix.base.BaseItem

class MoreGroupsBlockItem : BaseItem()
