/*
 * Retrofit endpoints for one trainer. getTrainer fetches a CoachDto with the trainer id and club
 * id sent as query parameters. rateTrainer posts a CoachRateRequestDto as the body and returns the
 * raw response body.
 */
package bramerex.ru.zalvitix.modules.team.coach.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.team.coach.model.dto.CoachRateRequestDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CoachApiService {

    @GET("/clubs/get_trainer/")
    fun getTrainer(
        @Query("trainer_id") trainerId: String,
        @Query("club_id") clubId: Int
    ): Observable<CoachDto>

    @POST("/clubs/rate_trainer/")
    fun rateTrainer(@Body body: CoachRateRequestDto): Observable<ResponseBody>
}
