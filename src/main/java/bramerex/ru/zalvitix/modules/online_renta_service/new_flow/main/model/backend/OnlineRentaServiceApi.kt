package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.main.model.entity.RentalServices
import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineRentaServiceApi {

    /** the club's rental services with their rooms (and the rooms' resources) */
    @GET("/rooms/get_rental_services/")
    fun getRentalServices(@Query("club_id") clubId: Int): Observable<RentalServices>
}
