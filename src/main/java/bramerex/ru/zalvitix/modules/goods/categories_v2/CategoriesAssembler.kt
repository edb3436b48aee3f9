/*
 * Wires the v2 shop-category screen. One CategoriesDtoMapperImpl is shared by the interactor and
 * the presenter, the router wraps the fragment, and the banner and category storages are passed as
 * their shared instances. The interactor output is pointed at the presenter and the presenter at
 * the view before the fragment gets its presenter.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2

import bramerex.ru.zalvitix.base.ResourcesProviderImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor.CategoriesInteractorImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.mapper.CategoriesDtoMapperImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.mapper.CategoriesProductsMapper
import bramerex.ru.zalvitix.modules.goods.categories_v2.router.CategoriesRouterImpl
import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.util.BalanceFormatter

class CategoriesAssembler {

    /** [category] is the title the screen was opened with (the menu item's name) */
    fun assemble(view: CategoriesFragment, category: String) {
        // Without a context nothing is built and view.presenter stays unset. The context is needed
        // for ResourcesProviderImpl.
        val context = view.context ?: return
        val dtoMapper = CategoriesDtoMapperImpl(BalanceFormatter())
        val interactor = CategoriesInteractorImpl(DB.getInstance(), dtoMapper)
        val presenter = CategoriesPresenterImpl(
            interactor,
            CategoriesProductsMapper(BalanceFormatter()),
            dtoMapper,
            CategoriesRouterImpl(view),
            ResourcesProviderImpl(context),
            BannersStorage.instance,
            GoodsCategoriesStorage.instance
        )
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
