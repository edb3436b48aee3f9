/*
 * Retrofit call that posts a CoachServicesRequestDto and receives the trainer's services as one
 * Category, the shape the categories presenter consumes.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.entity.Category
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface CoachServicesApiService {

    @POST("/goods/get_trainer_services/")
    fun getCoachServices(@Body body: CoachServicesRequestDto): Observable<Category>
}
