/*
 * Builds the ECS presenter from the view and a new interactor over the ECS API service and mapper.
 * Every call makes new instances, so the stored visit price belongs to one presenter.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.MoreEcsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper.MoreEcsBlockMapperImpl
import bramerex.ru.zalvitix.blocks.more_ecs_block.view.MoreEcsBlockView
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreEcsBlockAssembler {
    fun assemble(view: MoreEcsBlockView): MoreEcsBlockPresenter =
        MoreEcsBlockPresenter(view, MoreEcsBlockInteractor(ServiceFactory.getEcsBlockApiService(), MoreEcsBlockMapperImpl()))
}
