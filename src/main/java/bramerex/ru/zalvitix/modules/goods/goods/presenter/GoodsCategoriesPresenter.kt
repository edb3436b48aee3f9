/*
 * Abstract presenter for a list whose items are category strings, bound to GoodsCategoriesView and
 * GoodsCategoriesInteractor; subclasses load the categories and handle a tap by list position.
 */
package bramerex.ru.zalvitix.modules.goods.goods.presenter

import bramerex.ru.zalvitix.base.BaseListPresenter
import bramerex.ru.zalvitix.modules.goods.goods.model.interactor.GoodsCategoriesInteractor
import bramerex.ru.zalvitix.modules.goods.goods.view.GoodsCategoriesView

abstract class GoodsCategoriesPresenter(interactor: GoodsCategoriesInteractor) :
    BaseListPresenter<GoodsCategoriesView, GoodsCategoriesInteractor, String>(interactor) {

    abstract fun requestCategories()

    abstract fun categoryTapped(index: Int)
}
