/*
 * Contract for loading the client's purchased services and handling a tapped one.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_services2.presenter

import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface ClientPurchasedServicesBlockPresenter2 {
    fun getServices()
    fun serviceClicked(service: Service)
}
