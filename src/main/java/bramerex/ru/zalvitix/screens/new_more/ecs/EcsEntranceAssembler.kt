/*
 * Wires the ECS entrance fragment by setting its presenter. The presenter gets an interactor over
 * the ECS block API service and its mapper first, and the fragment as its view second.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs

import bramerex.ru.zalvitix.blocks.more_ecs_block.model.interactor.MoreEcsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.mapper.MoreEcsBlockMapperImpl
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.screens.new_more.ecs.presenter.EcsEntrancePresenterImpl
import bramerex.ru.zalvitix.screens.new_more.ecs.view.EcsEntranceFragment

class EcsEntranceAssembler {
    fun assemble(fragment: EcsEntranceFragment) {
        fragment.presenter = EcsEntrancePresenterImpl(
            MoreEcsBlockInteractor(ServiceFactory.getEcsBlockApiService(), MoreEcsBlockMapperImpl()),
            fragment
        )
    }
}
