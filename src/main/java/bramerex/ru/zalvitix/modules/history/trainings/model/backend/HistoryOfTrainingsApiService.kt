/*
 * Retrofit GET for the selected club's past lessons; the leading slash resolves the path from the
 * base URL's host root.
 */
package bramerex.ru.zalvitix.modules.history.trainings.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.history.trainings.model.dto.HistoryLessonDto
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryOfTrainingsApiService {

    @GET("/accounts/get_lessons_history/")
    fun getHistoryOfTrainings(@Query("club_id") clubId: Int): Observable<List<HistoryLessonDto>>
}
