/*
 * Retrofit endpoint that posts a user CRM id as JSON and receives a ChatRoomIdDto. It returns the
 * whole Response, so callers can check the HTTP status.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room_id.model.backend

import io.reactivex.Observable
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.ChatRoomIdDto
import bramerex.ru.zalvitix.modules.chat.chat_room_id.model.entity.UserCrmIdDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatRoomIdApiService {

    @POST("/chat/get_room_id/")
    fun getChatRoomId(@Body userCrmIdDto: UserCrmIdDto): Observable<Response<ChatRoomIdDto>>
}
