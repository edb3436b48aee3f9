/*
 * Retrofit GET for the visit history, with the club id sent as the club_id query.
 */
package bramerex.ru.zalvitix.modules.history.visits.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.history.visits.model.dto.HistoryVisitDto
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryOfVisitsApiService {

    @GET("/accounts/get_visits_history/")
    fun getHistoryOfVisits(@Query("club_id") clubId: Int): Observable<List<HistoryVisitDto>>
}
