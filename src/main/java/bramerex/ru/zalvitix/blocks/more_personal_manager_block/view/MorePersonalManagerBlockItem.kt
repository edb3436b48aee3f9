/*
 * A list item with no data that stands for the personal manager block.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.view

import bramerex.ru.zalvitix.base.BaseItem

class MorePersonalManagerBlockItem : BaseItem()
