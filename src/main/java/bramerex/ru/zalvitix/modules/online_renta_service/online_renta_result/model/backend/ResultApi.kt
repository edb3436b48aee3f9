/*
 * Backend calls for the room-booking result step: listing the rooms free for a duration, date and
 * room type, and booking one room at a chosen time.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.BookRoomResultDto
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_result.model.dto.ResultRoomsDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ResultApi {

    /**
     * Every filter goes in the query string. The club id is an Int, while the room type is sent as
     * text.
     */
    @GET("rooms/get_available_rooms/")
    fun getAvailableRooms(@Query("club_id") clubId: Int,
                          @Query("duration") duration: Int,
                          @Query("date") date: String,
                          @Query("room_type") room: String): Observable<ResultRoomsDto>

    /**
     * This POST sends its data as query parameters, not as a body.
     */
    @POST("rooms/book_room/")
    fun bookRoom(@Query("club_id") clubId: Int,
                 @Query("duration") duration: Int,
                 @Query("room_id") roomId: Int,
                 @Query("datetime") dateTime: String): Observable<BookRoomResultDto>
}
