/*
 * Builds the "now in club" presenter for a view. The returned interface is backed by
 * MoreNowInClubBlockPresenterImpl, whose interactor gets its API from ServiceFactory plus a new
 * mapper; each call builds fresh instances.
 */
package bramerex.ru.zalvitix.blocks.now_in_club_block.assembler

import bramerex.ru.zalvitix.blocks.now_in_club_block.model.interactor.MoreNowInClubInteractor
import bramerex.ru.zalvitix.blocks.now_in_club_block.model.mapper.MoreNowInClubMapperImpl
import bramerex.ru.zalvitix.blocks.now_in_club_block.presenter.MoreNowInClubBlockPresenter
import bramerex.ru.zalvitix.blocks.now_in_club_block.presenter.MoreNowInClubBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.MoreNowInClubBlockView
import bramerex.ru.zalvitix.network.ServiceFactory

class MoreNowInClubBlockAssembler {
    fun assemble(view: MoreNowInClubBlockView): MoreNowInClubBlockPresenter =
        MoreNowInClubBlockPresenterImpl(
            view,
            MoreNowInClubInteractor(ServiceFactory.getMoreNowInCLubBlockApi(), MoreNowInClubMapperImpl())
        )
}
