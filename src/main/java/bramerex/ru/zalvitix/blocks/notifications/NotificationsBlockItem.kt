/*
 * A list item with no data that stands for the notifications block.
 */
package bramerex.ru.zalvitix.blocks.notifications

import bramerex.ru.zalvitix.base.BaseItem

class NotificationsBlockItem : BaseItem()
