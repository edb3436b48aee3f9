/*
 * Builds the memberships block for a given view: a new mapper goes into a new interactor, and that
 * interactor plus the view go into a new presenter, which is returned. Each call creates its own
 * instances, so two assembled blocks share nothing.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block

import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractor
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.interactor.MembershipsBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapper
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.model.mapper.MembershipsMapperImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.presenter.MembershipsBlockPresenter
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.presenter.MembershipsBlockPresenterImpl
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view.MembershipsBlockView

class MembershipsBlockAssembler {
    /**
     * The caller keeps the returned presenter and calls requestMemberships on it to load data into
     * the view.
     */
    fun assemble(view: MembershipsBlockView): MembershipsBlockPresenter {
        val mapper: MembershipsMapper = MembershipsMapperImpl()
        val interactor: MembershipsBlockInteractor = MembershipsBlockInteractorImpl(mapper)
        return MembershipsBlockPresenterImpl(view, interactor)
    }
}
