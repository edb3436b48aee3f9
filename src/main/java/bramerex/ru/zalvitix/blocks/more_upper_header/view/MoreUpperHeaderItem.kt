/*
 * Holds no data; its type alone selects the upper header block.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.view

import bramerex.ru.zalvitix.base.BaseItem

class MoreUpperHeaderItem : BaseItem()
