/*
 * Builds the club block presenter from the view, a new club interactor and the team storage
 * singleton; each call makes a new presenter.
 */
package bramerex.ru.zalvitix.blocks.more_club_block

import bramerex.ru.zalvitix.blocks.more_club_block.model.interactor.MoreClubBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_club_block.presenter.MoreClubBlockPresenter
import bramerex.ru.zalvitix.blocks.more_club_block.presenter.MoreClubBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.more_club_block.view.MoreClubBlockView
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage

class MoreClubBlockAssembler {
    fun assemble(view: MoreClubBlockView): MoreClubBlockPresenter =
        MoreClubBlockPresenterImpl(view, MoreClubBlockInteractorImpl(), TeamStorage.instance)
}
