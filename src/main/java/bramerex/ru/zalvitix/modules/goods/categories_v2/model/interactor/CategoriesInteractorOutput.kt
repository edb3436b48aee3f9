/*
 * Callbacks from the categories interactor: a mapped category tree, and a flat product list for
 * search.
 */
package bramerex.ru.zalvitix.modules.goods.categories_v2.model.interactor

import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData

interface CategoriesInteractorOutput {

    fun receiveData(category: CategoryData)

    fun receiveSearchList(list: List<ProductData>)
}
