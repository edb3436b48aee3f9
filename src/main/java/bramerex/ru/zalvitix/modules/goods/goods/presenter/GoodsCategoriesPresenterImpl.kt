/*
 * Holds the category names the interactor returns and turns a tap on a row into a route to that
 * category's products.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractorOutput
import bramerex.ru.zalvitix.modules.goods.goods.router.GoodsRouter

class GoodsCategoriesPresenterImpl(val router: GoodsRouter, interactor: GoodsCategoriesInteractor)
    : GoodsCategoriesPresenter(interactor), GoodsCategoriesInteractorOutput {

    override fun receiveCategories(categories: List<String>) {
        // Replacing data before updateView keeps the view's rows aligned with the indices later
        // passed to categoryTapped.
        data = categories

        view?.updateView()
    }

    override fun requestCategories() {
        interactor.requestCategories()
    }

    override fun categoryTapped(index: Int) {
        // index must lie within data, or this throws IndexOutOfBoundsException.
        router.showCategoryProducts(data[index], view.sellerId)
    }
}
