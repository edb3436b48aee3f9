/*
 * Retrofit endpoint that posts the club, trainer and client ids as the body and receives that
 * client's purchased services of that trainer as service DTOs.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.dto.ClientTrainerServicesRequestDto
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceDto
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientPurchasedTrainerServiceApi {

    /** the bought services of the client the coach can give */
    @POST("/goods/get_client_trainer_services/")
    fun getServices(@Body body: ClientTrainerServicesRequestDto): Observable<List<ServiceDto>>
}
