/*
 * Fetches a client's purchased services of one trainer for the selected club, maps them to
 * services and keeps only those with visits left.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.backend.ClientPurchasedTrainerServiceApi
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.model.dto.ClientTrainerServicesRequestDto
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.dataFromKmm.service.ServiceMapper
import bramerex.ru.zalvitix.fk_club.FkClub

/**
 * The request runs on the IO scheduler. An empty client id becomes null in the body, and any
 * service with a count of 0 or below is dropped, so counts 3, 0 and 1 leave two services.
 */
class ClientPurchasedTrainerInteractor(
    private val api: ClientPurchasedTrainerServiceApi,
    private val mapper: ServiceMapper
) {

    /** the services left to use, of the coach [trainerId], of the client [clientId] (empty: the user) */
    fun getServices(trainerId: String, clientId: String): Observable<List<Service>> =
        api.getServices(
            ClientTrainerServicesRequestDto(
                clubId = FkClub.selectedClubId,
                trainerId = trainerId,
                clientId = clientId.ifEmpty { null }
            )
        )
            .subscribeOn(Schedulers.io())
            .map { list -> mapper.mapList(list).filter { it.count > 0 } }
}
