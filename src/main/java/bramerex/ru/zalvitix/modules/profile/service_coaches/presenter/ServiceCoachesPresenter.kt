/*
 * Actions of the coaches screen: load the coaches of a service and report the chosen one.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.presenter

import bramerex.ru.zalvitix.dataFromKmm.service.Service

interface ServiceCoachesPresenter {
    fun getCoachesForService(serviceId: String)
    fun coachChosen(service: Service, trainerId: String)
}
