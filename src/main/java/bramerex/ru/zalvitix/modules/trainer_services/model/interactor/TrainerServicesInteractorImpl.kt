/*
 * Loads a trainer's purchasable services and stores the one the user picks. A request waits for
 * the selected club id from the database, then calls the trainer services API on the io scheduler
 * and turns each returned product into a Service. The picked service is written to the optional
 * storage, and nothing is saved when no storage was given.
 */
package bramerex.ru.zalvitix.modules.trainer_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.entity.Service
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.model.storage.ServiceStorage
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.modules.team.coach_services.entity.CoachServicesRequestDto
import bramerex.ru.zalvitix.network.ServiceFactory

class TrainerServicesInteractorImpl(
    private val db: DB,
    private val serviceStorage: ServiceStorage?
) : TrainerServicesInteractor {

    /**
     * Because of flatMap, every club id the database emits starts its own request, and each
     * request emits one list.
     */
    override fun getServicesForPurchase(trainerId: String): Observable<List<Service>> {
        return db
            .selectedClubIdAsync
            .flatMap { clubId ->
                ServiceFactory.getTrainerServicesApiService()
                    .getTrainerServicesForPurchase(
                        CoachServicesRequestDto(
                            // the club is only sent by the client application
                            clubId.takeIf { Settings.IS_CLIENT_APPLICATION },
                            trainerId
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Missing fields become an empty id or name and a zero price, and a null
                        // product list gives an empty list.
                        it.products?.map { product ->
                            Service(
                                id = product.id ?: "",
                                name = product.name ?: "",
                                description = "",
                                price = product.price ?: 0F,
                            )
                        } ?: emptyList()
                    }
            }
    }

    override fun saveService(service: Service) {
        serviceStorage?.setService(service.toKmmService())
    }

}
