/*
 * Endpoints for the rooms list and the read-all request; both return bare body types, so a failed
 * status reaches onError.
 */
package bramerex.ru.zalvitix.modules.chat.chat_room.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.chat.chat_room.model.entity.ChatRoom
import retrofit2.http.GET
import retrofit2.http.POST

interface ChatRoomApiService {

    @GET("/chat/get_rooms/")
    fun getChatData(): Observable<List<ChatRoom>>

    @POST("/chat/read_all/")
    fun readAllMessages(): Observable<ResponseBody>
}
