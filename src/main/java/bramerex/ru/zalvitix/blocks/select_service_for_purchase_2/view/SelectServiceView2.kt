/*
 * Shows a service, which may be null, or opens the service selection screen.
 */
package bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface SelectServiceView2 : BaseView {
    fun showService(service: Service?)
    fun showSelectServiceScreen()
}
