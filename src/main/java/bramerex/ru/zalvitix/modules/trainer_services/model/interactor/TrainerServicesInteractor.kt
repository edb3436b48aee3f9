/*
 * Declares loading the services a trainer sells and storing the one the user picked.
 */
package bramerex.ru.zalvitix.modules.trainer_services.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.base.entity.Service

interface TrainerServicesInteractor {

    fun getServicesForPurchase(trainerId: String = ""): Observable<List<Service>>

    fun saveService(service: Service)
}
