/*
 * Reuses the goods categories presenter for a trainer's services by giving it
 * CoachServicesInteractorImpl as its data source. The banner and category storages are shared
 * singletons, so their state is shared with other screens that use the same instances.
 */
package bramerex.ru.zalvitix.modules.team.coach_services

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.zalvitix.modules.team.coach_services.interactor.CoachServicesInteractorImpl
import bramerex.ru.zalvitix.modules.team.coach_services.view.CoachServicesFragment
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.util.BalanceFormatter

/**
 * Услуги тренера: экран категорий товаров, наполненный услугами этого тренера
 */
class CoachServicesAssembler {

    fun assemble(view: CoachServicesFragment) {
        // A fragment with no context gets no presenter.
        val context = view.context ?: return
        val interactor = CoachServicesInteractorImpl(DB.instance)
        // Each of the two mappers gets its own BalanceFormatter instance.
        val presenter = CategoriesPresenterImpl(
            interactor,
            CategoriesProductsMapper(BalanceFormatter()),
            CategoriesDtoMapperImpl(BalanceFormatter()),
            CategoriesRouterImpl(view),
            ResourcesProviderImpl(context),
            BannersStorage.instance,
            GoodsCategoriesStorage.instance
        )
        // The interactor reports to the presenter, so this link can only be made after both exist.
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
