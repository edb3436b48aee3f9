/*
 * Declares the Retrofit call the interactor makes. The club id goes out as the club_id query
 * parameter, and the leading slash makes the path resolve from the root of the base URL's host.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.blocks.user_rent_services.model.dto.UserRentalServiceResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface UserRentServicesApi {

    /** the client's rentals in the club */
    @GET("/rent/get_client_rentals/")
    fun getUserRentServices(@Query("club_id") clubId: Int): Observable<UserRentalServiceResponse>
}
