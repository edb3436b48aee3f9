/*
 * Abstract presenter for a list of ProductData items, bound to GoodsView and GoodsInteractor;
 * subclasses load one category's products and handle a tap by list position.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsInteractor
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsView

abstract class GoodsPresenter(interactor: GoodsInteractor) :
    BaseListPresenter<GoodsView, GoodsInteractor, ProductData>(interactor) {

    abstract fun requestProducts(category: String)

    abstract fun productTapped(index: Int)
}
