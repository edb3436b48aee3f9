/*
 * Declares the Retrofit call that gets a coach's sold-services statistics as an Observable. The
 * period is sent as the start_date and end_date query parameters.
 */
package bramerex.ru.zalvitix.modules.coach_implementation_statistics.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.coach_implementation_statistics.model.dto.CoachStatisticsDto
import retrofit2.http.GET
import retrofit2.http.Query

interface CoachImplementationStatisticsApi {

    /** the coach's sold services over the period (staff app) */
    @GET("/trainers/get_implementation_statistics/")
    fun getStatistics(@Query("start_date") startDate: String,
                      @Query("end_date") endDate: String): Observable<CoachStatisticsDto>
}
