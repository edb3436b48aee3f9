/*
 * Retrofit endpoints of a chat, each returned as an RxJava Observable: room or administrator
 * messages, sending to either, and the companion's info and profile quote.
 */
package bramerex.ru.zalvitix.modules.chat.chat.model.backend

import io.reactivex.Observable
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.modules.chat.chat.model.dto.ChatMessageDto
import bramerex.ru.zalvitix.modules.chat.chat.model.dto.CompanionInfoDto
import bramerex.ru.zalvitix.modules.chat.chat.model.dto.SendMessageDto
import bramerex.ru.zalvitix.modules.chat.chat.model.entity.ProfileQuote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApiService {

    /**
     * Wrapped in Response so that a 401 or another failed status arrives in onNext, where
     * ChatInteractorImpl checks the code, instead of as an error.
     */
    @GET("/chat/get_messages/")
    fun getMessages(@Query("room_id") roomId: Int): Observable<Response<List<ChatMessageDto>>>

    /** the chat with the club's administrator */
    @GET("/chat/get_admin_messages/")
    fun getAdminMessages(): Observable<Response<List<ChatMessageDto>>>

    @POST("/chat/send_message/")
    fun sendMessage(@Body body: SendMessageDto): Observable<Response<ResponseBody>>

    @POST("/chat/send_message_to_admin/")
    fun sendMessageToAdmin(@Body body: SendMessageDto): Observable<Response<ResponseBody>>

    /**
     * These return bare body types, so with the Retrofit RxJava adapter a non-2xx status comes
     * through onError.
     */
    @GET("/chat/get_companion_info/")
    fun getCompanionInfo(@Query("room_id") roomId: Int): Observable<CompanionInfoDto>

    @GET("/accounts/get_client_quote/")
    fun getClientQuote(@Query("client_id") clientId: String): Observable<ProfileQuote>
}
