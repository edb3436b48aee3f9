/*
 * Contract through which the stories presenter hands promotions, or an empty list on error, to the
 * block.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions

interface MoreStoriesBlockView : BaseView {

    fun showStories(stories: List<Promotions>)
}
