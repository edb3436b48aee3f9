/*
 * Screen contract for the services a client can buy: show a list of items, show an empty state, or
 * open one service in a pull-up.
 */
package bramerex.ru.zalvitix.blocks.services_for_purchase.view

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface ServicesForPurchaseView2 : BaseView {
    fun showServices(data: List<BaseItem>)
    fun showNoServices()
    fun openGoodsProductFragmentInPullUp(service: Service)
}
