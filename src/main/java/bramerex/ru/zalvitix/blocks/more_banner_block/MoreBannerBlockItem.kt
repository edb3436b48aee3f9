/*
 * Item type with no fields of its own, for the banner block.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block

import bramerex.ru.zalvitix.base.BaseItem

class MoreBannerBlockItem : BaseItem()
