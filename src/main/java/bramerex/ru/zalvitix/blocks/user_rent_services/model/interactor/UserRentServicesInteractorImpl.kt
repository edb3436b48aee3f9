/*
 * Loads rentals for the selected club and maps the response's services to entities, subscribing
 * the request on the RxJava IO scheduler.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.user_rent_services.model.backend.UserRentServicesApi
import bramerex.ru.zalvitix.blocks.user_rent_services.model.entity.UserRentalServiceEntity
import bramerex.ru.zalvitix.blocks.user_rent_services.model.mapper.UserRentServiceMapper
import bramerex.ru.zalvitix.fk_club.FkClub

class UserRentServicesInteractorImpl(
    private val api: UserRentServicesApi,
    private val mapper: UserRentServiceMapper
) : UserRentServicesInteractor {

    /**
     * The club id is read when this method runs, not on subscribe. There is no observeOn here, so
     * the mapped list is delivered on an IO thread and subscribers must switch threads before
     * updating views.
     */
    override fun getUserRentServices(): Observable<List<UserRentalServiceEntity>> =
        api.getUserRentServices(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map { mapper.mapListOfUserRentalService(it.services) }
}
