/*
 * Retrofit service with one GET request for client measurements; both dates go out as the query
 * parameters start_date and end_date, and the response is parsed into ClientIndicatorsListDto.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.profile.client_indicators.main.model.dto.ClientIndicatorsListDto
import retrofit2.http.GET
import retrofit2.http.Query

interface ClientIndicatorsApi {
    @GET("/accounts/get_measurements/")
    fun getClientIndicators(@Query("start_date") startDate: String, @Query("end_date") endDate: String):
            Observable<ClientIndicatorsListDto>
}
