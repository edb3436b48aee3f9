/*
 * Builds the presenter for a more-banner block view. It passes a banner mapper, an employees
 * mapper and the DB instance to the interactor, then gives the presenter that interactor, a
 * BalanceFormatter and the BannersStorage instance. Each assemble call creates new mappers, a new
 * interactor, formatter and presenter, while DB and BannersStorage come from their instance
 * properties.
 */
package bramerex.ru.zalvitix.blocks.more_banner_block

import bramerex.ru.zalvitix.blocks.more_banner_block.model.interactor.MoreBannerBlockInteractorImpl
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.blocks.more_banner_block.presenter.MoreBannerBlockPresenter
import bramerex.ru.zalvitix.blocks.more_banner_block.view.MoreBannerBlockView
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.util.BalanceFormatter

class MoreBannerBlockAssembler {

    fun assemble(view: MoreBannerBlockView): MoreBannerBlockPresenter {
        val mapper = BannerMapperImpl()
        val interactor = MoreBannerBlockInteractorImpl(mapper, EmployeesMapperImpl(), DB.instance)

        return MoreBannerBlockPresenter(view, interactor, BalanceFormatter(), BannersStorage.instance)
    }
}
