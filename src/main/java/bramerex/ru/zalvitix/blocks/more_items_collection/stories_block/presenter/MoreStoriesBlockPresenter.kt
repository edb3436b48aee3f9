/*
 * Entry point the stories block calls to load its stories.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.presenter

interface MoreStoriesBlockPresenter {
    fun getStories()
}
