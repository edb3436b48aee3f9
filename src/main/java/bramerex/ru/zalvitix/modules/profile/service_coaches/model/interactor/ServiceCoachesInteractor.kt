/*
 * Contract for loading the coaches of one service from the backend.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto.ServiceCoachDto

interface ServiceCoachesInteractor {
    fun getCoachesForService(serviceId: String): Observable<ServiceCoachDto>
}
