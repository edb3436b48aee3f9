/*
 * Retrofit endpoint that posts a club-and-coach body and emits the coach's personal services as
 * backend service records through an RxJava Observable.
 */
package bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.model.dto.TrainerServicesRequestDto
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import retrofit2.http.Body
import retrofit2.http.POST

interface TrainerServicesForPurchaseApi {

    /** the personal services of a coach the client can buy */
    @POST("/goods/get_coach_personal_services/")
    fun getTrainerServices(@Body body: TrainerServicesRequestDto): Observable<List<ServiceDto>>
}
