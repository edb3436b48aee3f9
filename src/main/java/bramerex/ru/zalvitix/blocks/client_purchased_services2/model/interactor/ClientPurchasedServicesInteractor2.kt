/*
 * Loads the client's bought personal services for the selected club on the io scheduler and turns
 * them into Service entities. Only services whose count is above zero are kept, and a null count
 * counts as 0. An empty clientId is sent as null.
 */
package bramerex.ru.zalvitix.blocks.client_purchased_services2.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.client_purchased_services2.model.backend.ClientPurchasedServicesBlockApi
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.fk_club.FkClub

class ClientPurchasedServicesInteractor2(
    private val api: ClientPurchasedServicesBlockApi,
    private val clientId: String
) {

    /** the bought services with visits left */
    fun getServices(): Observable<List<Service>> =
        api.getClientServices(FkClub.selectedClubId, clientId.ifEmpty { null })
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.services
                    .filter { (it.count ?: 0) > 0 }
                    .map {
                        // The id is a non-empty serviceId when there is one, otherwise id,
                        // otherwise empty. For example, serviceId "" with id "12" gives "12". A
                        // missing name becomes empty, and a missing duration, count or price
                        // becomes 0.
                        Service(
                            id = it.serviceId?.ifEmpty { null } ?: it.id ?: "",
                            name = it.name ?: "",
                            duration = it.duration ?: 0,
                            count = it.count ?: 0,
                            price = it.price ?: 0f,
                            tin = it.tin
                        )
                    }
            }
}
