/*
 * Wires the stories block: a presenter bound to the given view over an interactor that uses the
 * collection-items API from ServiceFactory and a new mapper.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block

import bramerex.ru.zalvitix.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapperImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.model.interactor.MoreStoriesBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.presenter.MoreStoriesBlockPresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.presenter.MoreStoriesBlockPresenterImpl
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreStoriesBlockAssembler {
    /**
     * Each call builds a new presenter, interactor and mapper; only the API comes from
     * ServiceFactory.
     */
    fun assemble(view: MoreStoriesBlockView): MoreStoriesBlockPresenter =
        MoreStoriesBlockPresenterImpl(
            view,
            MoreStoriesBlockInteractor(ServiceFactory.getMoreCollectionsItemApi(), MoreCollectionItemsMapperImpl())
        )
}
