/*
 * Retrofit endpoints of room renting: a POST with service, room and start date returns the rental
 * slots, and a POST with the chosen slot books it, returning the full Response so the HTTP status
 * can be checked.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.BodyForAvailableTimeSlotsDto
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.BodyForRentRoom
import bramerex.ru.zalvitix.modules.online_renta_service.new_flow.available_time_slots.model.dto.RentalSlotsDto
import bramerex.ru.zalvitix.network.responses.StatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OnlineRentAvailableTimeSlotsApi {

    @POST("/rooms/get_rental_slots/")
    fun getRentAvailableTimeSlots(@Body body: BodyForAvailableTimeSlotsDto): Observable<RentalSlotsDto>

    @POST("/rooms/rent_room/")
    fun rentRoom(@Body body: BodyForRentRoom): Observable<Response<StatusResponse>>
}
