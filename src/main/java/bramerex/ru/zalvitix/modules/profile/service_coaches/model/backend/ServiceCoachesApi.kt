/*
 * Retrofit contract returning the coaches for a service id, which is sent as the service_id query
 * parameter.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.service_coaches.model.dto.ServiceCoachDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceCoachesApi {

    /** Coaches who give the personal service */
    @GET("/employees/get_service_employees/")
    fun getCoachesForService(@Query("service_id") serviceId: String): Observable<ServiceCoachDto>
}
