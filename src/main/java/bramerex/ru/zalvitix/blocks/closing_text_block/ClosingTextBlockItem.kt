/*
 * Item type with no fields of its own, for the closing text block.
 */
package bramerex.ru.zalvitix.blocks.closing_text_block

import bramerex.ru.zalvitix.base.BaseItem

class ClosingTextBlockItem : BaseItem()
