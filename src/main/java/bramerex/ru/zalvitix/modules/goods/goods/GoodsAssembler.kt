/*
 * Wires two goods screens, the category list and the product list, in the same order. Each gets an
 * interactor, then a presenter with a router on the fragment's navigator; the interactor output is
 * set to the presenter and the presenter to the view, and finally the fragment's presenter field
 * is set. Each call builds fresh objects, and nothing is shared between the screens.
 */
package bramerex.ru.zalvitix.modules.goods.goods

import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractorImpl
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsCategoriesPresenterImpl
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsPresenterImpl
import bramerex.ru.zalvitix.modules.goods.goods.router.GoodsRouterImpl
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesFragment
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsFragment

class GoodsAssembler {

    fun assemble(view: GoodsCategoriesFragment) {
        val interactor = GoodsCategoriesInteractor(DB.getInstance())
        // The router is built from view.fragmentNavigator, so the fragment needs its navigator
        // before assembly.
        val presenter = GoodsCategoriesPresenterImpl(GoodsRouterImpl(view.fragmentNavigator), interactor)
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }

    fun assembleProducts(view: GoodsFragment) {
        val interactor = GoodsInteractorImpl(DB.getInstance())
        val presenter = GoodsPresenterImpl(GoodsRouterImpl(view.fragmentNavigator), interactor)
        interactor.setOutput(presenter)
        presenter.setView(view)
        view.presenter = presenter
    }
}
