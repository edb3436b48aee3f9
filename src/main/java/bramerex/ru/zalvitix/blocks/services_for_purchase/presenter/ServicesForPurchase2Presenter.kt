/*
 * Loads the services that can be bought and handles a tap on one of them.
 */
package bramerex.ru.zalvitix.blocks.services_for_purchase.presenter

import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface ServicesForPurchase2Presenter {
    fun getServices()
    fun serviceClicked(service: Service)
}
