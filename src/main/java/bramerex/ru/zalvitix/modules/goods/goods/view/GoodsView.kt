/*
 * Contract of the goods screen: it supplies the seller id and redraws on request.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import bramerex.ru.zalvitix.base.BaseView

interface GoodsView : BaseView {
    val sellerId: String
    fun updateView()
}
