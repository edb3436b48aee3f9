/*
 * Wires the more-groups block together: assemble builds a presenter for the given view, backed by
 * an interactor that uses a new group mapper.
 */
package bramerex.ru.zalvitix.blocks.more_groups_block

import bramerex.ru.zalvitix.blocks.more_groups_block.model.interactor.MoreGroupsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_groups_block.model.mapper.MapGroupToEntityImpl
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.MoreGroupsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_groups_block.presenter.MoreGroupsBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.more_groups_block.view.MoreGroupsBlockView

class MoreGroupsBlockAssembler {
    /**
     * Each call creates new presenter, interactor and mapper instances, so assembled views share
     * none of them.
     */
    fun assemble(view: MoreGroupsBlockView): MoreGroupsBlockPresenter {
        return MoreGroupsBlockPresenterImpl(
            view,
            MoreGroupsBlockInteractorImpl(MapGroupToEntityImpl())
        )
    }
}
