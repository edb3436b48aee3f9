/*
 * Fetches the services the client can buy in the selected club, on the IO scheduler, and maps each
 * DTO to a Service.
 */
package bramerex.ru.zalvitix.blocks.services_for_purchase.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.services_for_purchase.model.backend.ServicesForPurchaseApi2
import bramerex.ru.zalvitix.dataFromKmm.service.Service
import bramerex.ru.zalvitix.fk_club.FkClub

class ServicesForPurchase2Interactor(
    private val api: ServicesForPurchaseApi2,
    private val clientId: String
) {

    fun getServices(): Observable<List<Service>> =
        api.getServicesForPurchase(FkClub.selectedClubId, clientId.ifEmpty { null })
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.services.map {
                    // The id is serviceId when that is non-empty, otherwise id, otherwise ""; for
                    // example, serviceId "" with id "7" gives "7". A missing count becomes 1
                    // rather than 0, and tin is passed through as it is.
                    Service(
                        id = it.serviceId?.ifEmpty { null } ?: it.id ?: "",
                        name = it.name ?: "",
                        duration = it.duration ?: 0,
                        count = it.count ?: 1,
                        price = it.price ?: 0f,
                        tin = it.tin
                    )
                }
            }
}
