/*
 * Shows the selected club's promotions as a horizontal strip of stories without title or expand
 * arrow. initPresenter builds the presenter through MoreStoriesBlockAssembler; requestData and
 * softRequestData both ask it for stories, and it answers through showStories, which hides the
 * block for an empty list. A tap copies the story's fields into PromotionsData and opens
 * StoryDescriptionFragment through showScreen.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.presenter.MoreStoriesBlockPresenter
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions
import bramerex.ru.zalvitix.modules.stories_description.presenter.item.PromotionsData
import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionFragment

/** The club's promotions as stories on top of the home screen; a story opens its description. */
class MoreStoriesBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrs), MoreStoriesBlockView {

    /**
     * Set in initPresenter; a request before it throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreStoriesBlockPresenter

    init {
        // Hidden at creation, so the strip has no header and no way to expand.
        binding.titleTextView.visibility = View.GONE
        binding.expandArrow.visibility = View.GONE
    }

    override fun mapAdapter(adapter: LastAdapter) {
        adapter.map<Promotions>(R.layout.component_stories_item) {
            onClick {
                val story = list[it.adapterPosition] as Promotions
                // Six fields are passed by position, so their order must match the PromotionsData
                // constructor.
                showScreen(
                    StoryDescriptionFragment.newInstance(
                        PromotionsData(
                            story.title,
                            story.description,
                            story.url,
                            story.imageUrl,
                            story.managerId,
                            story.callToActionText
                        )
                    )
                )
            }
        }
    }

    override fun initPresenter() {
        presenter = MoreStoriesBlockAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.getStories()
    }

    override fun softRequestData() {
        presenter.getStories()
    }

    override fun showStories(stories: List<Promotions>) {
        // An empty list hides the block and leaves earlier data in the adapter; showData runs only
        // for a non-empty list.
        if (stories.isEmpty()) {
            visibility = View.GONE
            setHidden(true)
        } else {
            visibility = View.VISIBLE
            setHidden(false)
            showData(stories)
        }
        // Both branches end loading and remove the skeletons, so the empty list sent on error also
        // ends the loading state.
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
