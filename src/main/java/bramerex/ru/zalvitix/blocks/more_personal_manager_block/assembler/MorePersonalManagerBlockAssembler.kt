/*
 * Builds the personal manager block presenter over an interactor that converts the API answer with
 * a new mapper instance.
 */
package bramerex.ru.zalvitix.blocks.more_personal_manager_block.assembler

import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.interactor.MorePersonalManagerBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.model.mapper.MorePersonalManagerBlockMapperImpl
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.presenter.MorePersonalManagerBlockPresenter
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.view.MorePersonalManagerBlockView

class MorePersonalManagerBlockAssembler {
    /**
     * The interactor takes only the mapper and obtains its API from ServiceFactory on each
     * request.
     */
    fun assemble(view: MorePersonalManagerBlockView): MorePersonalManagerBlockPresenter =
        MorePersonalManagerBlockPresenter(view, MorePersonalManagerBlockInteractorImpl(MorePersonalManagerBlockMapperImpl()))
}
