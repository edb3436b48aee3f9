/*
 * Builds the deposits block's presenter chain: a new mapper goes into a new interactor, and that
 * interactor plus the given view make up the presenter. Every assemble call creates fresh
 * instances, so nothing is shared between calls.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block

import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor.DepositsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.mapper.DepositsMapperImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.presenter.DepositsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.presenter.DepositsBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view.DepositsBlockView

class DepositsBlockAssembler {

    fun assemble(view: DepositsBlockView): DepositsBlockPresenter =
        DepositsBlockPresenterImpl(
            view,
            DepositsBlockInteractorImpl(
                DepositsMapperImpl()
            )
        )

}
