/*
 * Wires the trainings block: a presenter bound to the given view over an interactor that uses the
 * collection-items API from ServiceFactory and a new mapper.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import bramerex.ru.zalvitix.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapperImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.model.interactor.MoreTrainingsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.presenter.MoreTrainingsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.presenter.MoreTrainingsBlockPresenterImpl
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreTrainingsBlockAssembler {
    /**
     * Each call builds new presenter, interactor and mapper objects; only the API comes from
     * ServiceFactory.
     */
    fun assemble(view: MoreTrainingsBlockView): MoreTrainingsBlockPresenter =
        MoreTrainingsBlockPresenterImpl(
            view,
            MoreTrainingsBlockInteractor(ServiceFactory.getMoreCollectionsItemApi(), MoreCollectionItemsMapperImpl())
        )
}
