/*
 * Callbacks for the purchased-services block: a list of rows, or the empty state.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_services2.view

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.base.BaseView

interface ClientPurchasedServicesView2 : BaseView {
    fun showServices(data: List<BaseItem>)
    fun showNoServices()
}
