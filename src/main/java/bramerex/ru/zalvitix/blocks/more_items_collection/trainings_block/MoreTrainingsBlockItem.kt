/*
 * Marker item type for the trainings block, with no members of its own.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import bramerex.ru.zalvitix.base.BaseItem

class MoreTrainingsBlockItem : BaseItem()
