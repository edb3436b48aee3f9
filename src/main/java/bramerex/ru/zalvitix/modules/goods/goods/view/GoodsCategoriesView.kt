/*
 * Contract of the categories screen: it supplies the seller id and redraws on request.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import bramerex.ru.zalvitix.base.BaseView

interface GoodsCategoriesView : BaseView {
    val sellerId: String
    fun updateView()
}
