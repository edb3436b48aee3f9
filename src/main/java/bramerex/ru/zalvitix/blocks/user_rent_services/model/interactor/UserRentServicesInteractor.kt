/*
 * The contract the presenter loads rentals through: one call that yields the mapped rental
 * entities as an Observable.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity

interface UserRentServicesInteractor {
    fun getUserRentServices(): Observable<List<UserRentalServiceEntity>>
}
