/*
 * Requests the coaches of a service through the shared API factory. subscribeOn puts the network
 * call on the io scheduler, so a caller must switch threads before touching views.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto.ServiceCoachDto
import bramerex.ru.zalvitix.network.ServiceFactory

class ServiceCoachesInteractorImpl : ServiceCoachesInteractor {

    override fun getCoachesForService(serviceId: String): Observable<ServiceCoachDto> =
        ServiceFactory.getServiceCoachesApiService()
            .getCoachesForService(serviceId)
            .subscribeOn(Schedulers.io())
}
