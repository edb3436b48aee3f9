/*
 * User actions from the trainer services screen: load, filter by search text, and pick a service.
 */
package bramerex.ru.zalvitix.modules.trainer_services.presenter

import bramerex.ru.zalvitix.base.entity.Service

interface TrainerServicesPresenter {
    fun requestServices()
    fun searchChanged(text: String)
    fun serviceSelected(service: Service)
}
