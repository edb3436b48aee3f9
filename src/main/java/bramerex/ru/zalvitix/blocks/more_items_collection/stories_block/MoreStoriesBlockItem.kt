/*
 * Marker item type for the stories block, with no members of its own.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block

import bramerex.ru.zalvitix.base.BaseItem

class MoreStoriesBlockItem : BaseItem()
