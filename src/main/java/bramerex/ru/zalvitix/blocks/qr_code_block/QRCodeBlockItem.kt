/*
 * A list item with no data that stands for the QR code block.
 */
package bramerex.ru.zalvitix.blocks.qr_code_block

import bramerex.ru.zalvitix.base.BaseItem

class QRCodeBlockItem : BaseItem()
