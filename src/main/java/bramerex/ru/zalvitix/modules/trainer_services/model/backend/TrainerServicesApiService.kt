/*
 * Posts the same request DTO as CoachServicesApiService, but to the purchase endpoint, and
 * receives a raw CategoryDto instead of a mapped Category.
 */
package bramerex.ru.zalvitix.modules.trainer_services.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface TrainerServicesApiService {

    @POST("/goods/get_trainer_services_for_purchase/")
    fun getTrainerServicesForPurchase(@Body body: CoachServicesRequestDto): Observable<CategoryDto>
}
