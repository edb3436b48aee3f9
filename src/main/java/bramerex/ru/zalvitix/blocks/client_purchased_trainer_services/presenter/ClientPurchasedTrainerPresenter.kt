/*
 * Contract for loading a trainer's purchased services and handling a tapped one.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.presenter

import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface ClientPurchasedTrainerPresenter {
    fun getServices()
    fun serviceClicked(service: Service)
}
