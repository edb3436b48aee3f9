/*
 * Requests products for a category, stores them when the interactor answers, refreshes the view
 * and routes a tapped product to its detail screen.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractorOutput
import bramerex.ru.zalvitix.modules.goods.goods.router.GoodsRouter

class GoodsPresenterImpl(val router: GoodsRouter, interactor: GoodsInteractor)
    : GoodsPresenter(interactor), GoodsInteractorOutput {

    override fun requestProducts(category: String) {
        interactor?.requestGoods(category)
    }

    override fun productTapped(index: Int) {
        // The item getData returns for index must be a ProductData, or the cast throws
        // ClassCastException.
        router.showProduct(getData(index) as ProductData, view.sellerId)
    }

    override fun receiveProductsData(data: List<ProductData>) {
        // The list is replaced whole, not merged, before the view refreshes.
        this.data = data

        view?.updateView()
    }
}
