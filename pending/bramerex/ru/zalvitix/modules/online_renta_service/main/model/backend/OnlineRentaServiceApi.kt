/*
 * Retrofit interface with a single GET call that sends the club id as a query parameter and emits
 * the parsed room types as an RxJava Observable.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.main.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_renta_service.main.model.dto.ListRooms
import retrofit2.http.GET
import retrofit2.http.Query

interface OnlineRentaServiceApi {
    @GET("rooms/get_types/")
    fun getRoomsTypes(@Query("club_id") clubId: Int): Observable<ListRooms>
}
