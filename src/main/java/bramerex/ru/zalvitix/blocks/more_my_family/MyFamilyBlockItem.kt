/*
 * Marker item type for the family block, with no members of its own.
 */
package bramerex.ru.zalvitix.blocks.more_my_family

import bramerex.ru.zalvitix.base.BaseItem

class MyFamilyBlockItem : BaseItem()
